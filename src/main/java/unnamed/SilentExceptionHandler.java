/*
 * Discards every exception it receives and keeps nothing from its constructor argument.
 */
package unnamed;

import control.ExceptionListener;

final class SilentExceptionHandler
  implements ExceptionListener
{
  SilentExceptionHandler(ConfigLoader loader)
  {
  }

  public final void handleException(Exception exception)
  {
  }
}
