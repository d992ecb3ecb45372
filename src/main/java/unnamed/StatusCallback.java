package unnamed;

import control.MainController;

/**
 * Industry chosen for JobPostForm: shows its name, or resets the choice to labels[12] on cancel.
 */
final class StatusCallback implements ResultCallback2 {
    private final JobPostForm owner;

    StatusCallback(JobPostForm owner) {
        this.owner = owner;
    }

    public final void accept(Object result) {
        // result must be a NamedValue or null; anything else fails the cast.
        JobPostForm.getIndustryChoice(this.owner).setText(result == null
                ? JobPostForm.getLabels(this.owner)[12] : ((NamedValue) result).getText());
        // The form comes back on both outcomes.
        MainController.display.setCurrent(JobPostForm.getForm(this.owner));
    }
}
