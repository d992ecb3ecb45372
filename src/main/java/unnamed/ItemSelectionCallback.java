/*
 * Receives the outcome of an industry choice for a PostJobForm: the industry field shows the
 * chosen NamedValue's text, or label 12 when the result is null, and in both cases the form
 * becomes the current screen again.
 */
package unnamed;

import control.MainController;

final class ItemSelectionCallback implements ResultCallback2 {

    private final PostJobForm owner;

    ItemSelectionCallback(PostJobForm owner) {
        this.owner = owner;
    }

    public final void accept(Object result) {
        if (result == null) {
            PostJobForm.getIndustryItem(owner).setText(
                    PostJobForm.getLabels(owner)[12]);
            MainController.display.setCurrent(PostJobForm.getForm(owner));
            return;
        }

        NamedValue industry = (NamedValue) result;
        PostJobForm.getIndustryItem(owner).setText(industry.getText());
        MainController.display.setCurrent(PostJobForm.getForm(owner));
    }
}
