package unnamed;

/** Action bound to the home menu */
final class CloseActionListener implements Action {
    /** The form's owner */
    private final HomeMenu owner;

    /** Initialize a new action for the home menu */
    CloseActionListener(HomeMenu form) {
        // store the form
        owner = form;
    }

    /**
     * Delegates to HomeMenu.triggerOpen on the owning menu.
     */
    public void perform() {
        HomeMenu.triggerOpen(owner);
    }
}
