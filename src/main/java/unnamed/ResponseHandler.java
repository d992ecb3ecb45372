package unnamed;

import control.MainController;

/**
 * Province chosen for JobPostForm. A cancel resets the province and the district; a different
 * province resets the district, which belongs to the province.
 */
final class ResponseHandler implements ResultCallback2 {
    private final JobPostForm owner;

    ResponseHandler(JobPostForm owner) {
        this.owner = owner;
    }

    public final void accept(Object result) {
        DistrictPicker districts = JobPostForm.getDistrictSelector(this.owner);
        NamedItem province = (NamedItem) result;
        // On cancel the field falls back to labels[12].
        JobPostForm.getLocationChoice(this.owner).setText(province == null
                ? JobPostForm.getLabels(this.owner)[12] : province.getName());
        // The district is reset only when a district picker exists and the province was cancelled
        // or its id differs. Choosing the same province again keeps the district.
        if (districts != null && (province == null || districts.getRegionId() != province.getId())) {
            // On cancel the picker keeps its old region id; only the selection and the label are
            // reset.
            if (province != null) {
                districts.setRegionId(province.getId());
            }
            districts.clearSelection(null);
            JobPostForm.getDistrictChoice(this.owner).setText(JobPostForm.getLabels(this.owner)[10]);
        }
        MainController.display.setCurrent(JobPostForm.getForm(this.owner));
    }
}
