/*
 * Ignores its result and makes the HomeMenu's form the current screen again.
 */
package unnamed;

import control.MainController;

final class ScreenChangeCallback implements ResultCallback2 {

    private final HomeMenu owner;

    ScreenChangeCallback(HomeMenu owner) {
        this.owner = owner;
    }

    public final void accept(Object result) {
        MainController.display.setCurrent(HomeMenu.getForm(owner));
    }
}
