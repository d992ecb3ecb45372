package unnamed;

final class ProfileCommandAction implements Action {

    private final JobPostForm owner;

    ProfileCommandAction(JobPostForm owner) {
        this.owner = owner;
    }

    public final void perform() {
        // Acts as if the form's select command had been chosen by the user.
        owner.onUserCommand(JobPostForm.getSelectCommand(owner));
    }
}
