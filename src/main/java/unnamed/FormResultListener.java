package unnamed;

import control.MainController;

/** Result call-back from the location form */
final class FormResultListener implements ResultCallback2 {
    /** The form's owner */
    private final PostJobForm owner;

    /** Initialize a new result listener for a profile form */
    FormResultListener(PostJobForm form) {
        // store the form
        owner = form;
    }

    /**
     * A null result resets location to label 12 and the district to label 10. Otherwise the
     * district is cleared only when the picker's id differs from the new location id.
     */
    public void accept(Object result) {
        if (result == null) {
            PostJobForm.getLocationItem(owner).setText(PostJobForm.getLabels(owner)[12]);
            if (PostJobForm.getDistrictPicker(owner) != null) {
                PostJobForm.getDistrictPicker(owner).clearSelection(null);
                PostJobForm.getDistrictItem(owner).setText(PostJobForm.getLabels(owner)[10]);
            }

            // display the form immediately
            MainController.display.setCurrent(PostJobForm.getForm(owner));
        } else {
            // set the name of the new item and update the district if needed
            NamedItem itemLocation = (NamedItem) result;
            PostJobForm.getLocationItem(owner).setText(itemLocation.getName());

            // Picking the same location again keeps the chosen district.
            if (PostJobForm.getDistrictPicker(owner) != null && PostJobForm.getDistrictPicker(owner).getRegionId() !=  itemLocation.getId() ) {
                PostJobForm.getDistrictPicker(owner).setRegionId(itemLocation.getId());
                PostJobForm.getDistrictPicker(owner).clearSelection(null);
                PostJobForm.getDistrictItem(owner).setText(PostJobForm.getLabels(owner)[10]);
            }

            // display the form immediately
            MainController.display.setCurrent(PostJobForm.getForm(owner));
        }
    }
}
