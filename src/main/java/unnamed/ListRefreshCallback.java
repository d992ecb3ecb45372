package unnamed;

/**
 * A refresh behaves exactly like pressing the `SearchForm` select command.
 */
final class ListRefreshCallback implements Action {
    private final SearchForm owner;

    ListRefreshCallback(SearchForm searchform) {
        this.owner = searchform;
    }

    @Override
    public final void perform() {
        this.owner.onUserCommand(SearchForm.getSelectCommand(this.owner));
    }
}
