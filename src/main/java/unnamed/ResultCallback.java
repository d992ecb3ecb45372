/*
 * Receives the district chosen for a JobPostForm: the district field shows the CandidateItem's
 * name, or label 10 plus a newline when the result is null, then the form becomes the current
 * screen again.
 */
package unnamed;

import control.MainController;

final class ResultCallback implements ResultCallback2 {

    private final JobPostForm owner;

    ResultCallback(JobPostForm owner) {
        this.owner = owner;
    }

    public final void accept(Object result) {
        if (result == null) {
            JobPostForm.getDistrictChoice(owner).setText(
                    JobPostForm.getLabels(owner)[10] + "\n");
            MainController.display.setCurrent(JobPostForm.getForm(owner));
            return;
        }

        CandidateItem district = (CandidateItem) result;
        JobPostForm.getDistrictChoice(owner).setText(district.getName());
        MainController.display.setCurrent(JobPostForm.getForm(owner));
    }
}
