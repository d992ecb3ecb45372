/*
 * Writes the picked item's name into the SearchForm district field, or labels[7] when nothing came
 * back, and returns the display to the form.
 */
package unnamed;

import control.MainController;

final class SelectionResultHandler implements ResultCallback2 {
    private final SearchForm owner;

    SelectionResultHandler(SearchForm searchform) {
        this.owner = searchform;
    }

    public final void accept(Object obj) {
        if (obj == null) {
            SearchForm.getDistrictField(this.owner).setText(SearchForm.getLabels(this.owner)[7]);
            MainController.display.setCurrent(SearchForm.getForm(this.owner));
        } else {
            // A non-null result must be a CandidateItem; anything else throws ClassCastException
            // here.
            CandidateItem item = (CandidateItem) obj;
            SearchForm.getDistrictField(this.owner).setText(item.getName());
            MainController.display.setCurrent(SearchForm.getForm(this.owner));
        }
    }
}
