/*
 * Result callback for PostJobForm's district item. A null selection restores the label at index 10
 * of the form's labels. A CandidateItem sets the item's text to its name. Either way the form is
 * made current again.
 */
package unnamed;

import control.MainController;

final class ListPickCallback implements ResultCallback2 {
	private final PostJobForm owner;

	ListPickCallback(PostJobForm owner) {
		this.owner = owner;
	}

	public final void accept(Object selected) {
		if (selected == null) {
			PostJobForm.getDistrictItem(this.owner).setText(
					PostJobForm.getLabels(this.owner)[10]);
			MainController.display.setCurrent(PostJobForm.getForm(this.owner));
			return;
		}
		CandidateItem item = (CandidateItem) selected;
		PostJobForm.getDistrictItem(this.owner).setText(item.getName());
		MainController.display.setCurrent(PostJobForm.getForm(this.owner));
	}
}
