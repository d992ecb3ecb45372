/*
 * Handles each reported exception by printing its stack trace. The screen passed to the
 * constructor is ignored.
 */
package unnamed;

import control.ExceptionListener;

final class ExceptionLogger implements ExceptionListener
{
	ExceptionLogger(final MyNewsScreen myNewsScreen) {
	}

	public final void handleException(final Exception ex) {
		ex.printStackTrace();
	}
}
