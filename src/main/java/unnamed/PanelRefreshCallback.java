package unnamed;

/**
 * A refresh behaves exactly like pressing the `SearchForm` select command.
 */
final class PanelRefreshCallback implements Action {
    private final SearchForm owner;

    PanelRefreshCallback(SearchForm searchform) {
        this.owner = searchform;
    }

    public final void perform() {
        this.owner.onUserCommand(SearchForm.getSelectCommand(this.owner));
    }
}
