package unnamed;

/**
 * A refresh behaves exactly like pressing the `SearchForm` select command.
 */
final class FormRefreshCallback implements Action {
    private final SearchForm owner;

    FormRefreshCallback(SearchForm searchform) {
        this.owner = searchform;
    }

    @Override
    public final void perform() {
        this.owner.onUserCommand(SearchForm.getSelectCommand(this.owner));
    }
}
