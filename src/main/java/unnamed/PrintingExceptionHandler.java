/*
 * Prints the stack trace of every exception it receives; the HelpScreen argument is ignored.
 */
package unnamed;

import control.ExceptionListener;

final class PrintingExceptionHandler implements ExceptionListener {
   PrintingExceptionHandler(HelpScreen screen) {
   }

   public final void handleException(Exception exception) {
      exception.printStackTrace();
   }
}
