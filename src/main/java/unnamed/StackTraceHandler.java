/*
 * Prints each reported exception's stack trace; the constructor argument is not kept.
 */
package unnamed;

import control.ExceptionListener;

final class StackTraceHandler implements ExceptionListener {
    StackTraceHandler(ThreadStarter threadstarter) {
    }

    public final void handleException(java.lang.Exception exception) {
        exception.printStackTrace();
    }
}
