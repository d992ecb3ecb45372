/*
 * Prints the stack trace of each reported exception; the constructor argument is not kept.
 */
package unnamed;

import control.ExceptionListener;

final class CandidateErrorListener implements ExceptionListener {
    CandidateErrorListener(ConnectCallback connectCallback) {
    }

    public final void handleException(Exception error) {
        error.printStackTrace();
    }
}
