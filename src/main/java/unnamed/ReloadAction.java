/*
 * Action that starts the JobPostForm's submit through JobPostForm.triggerSubmit.
 */
package unnamed;

final class ReloadAction implements Action {

    private final JobPostForm owner;

    ReloadAction(JobPostForm owner) {
        this.owner = owner;
    }

    public final void perform() {
        JobPostForm.triggerSubmit(owner);
    }
}
