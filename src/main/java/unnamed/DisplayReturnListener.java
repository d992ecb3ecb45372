/*
 * Ignores the result it receives and shows the home menu's form on the display.
 */
package unnamed;

import control.MainController;

final class DisplayReturnListener implements ResultCallback2 {
    private final HomeMenu owner;

    DisplayReturnListener(HomeMenu form)
    {
        owner = form;
    }

    public void accept(Object result) {
        MainController.display.setCurrent(HomeMenu.getForm(owner));
    }
}
