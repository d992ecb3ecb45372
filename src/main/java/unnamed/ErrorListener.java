package unnamed;

import control.ExceptionListener;

// Catches errors specifically for the menu screen
final class ErrorListener implements ExceptionListener {

    ErrorListener(MenuScreen screen) {
    }

    /**
     * Menu errors are only printed. The screen argument is not kept.
     */
    public final void handleException(Exception ex) {
        ex.printStackTrace();
    }
}
