package unnamed;

import control.MainController;

final class SelectionCallback implements ResultCallback2 {
  private final SearchForm owner;
  
  SelectionCallback(SearchForm arg1) {
    this.owner = arg1;
  }
  
  public final void accept(Object result) {
    // No region chosen: the location resets to labels[7]. The district is reset as well, because
    // it depends on the region.
    if (result == null) {
      SearchForm.getLocationFieldFor(this.owner).setText(SearchForm.getLabelsFor(this.owner)[7]);
      if (SearchForm.getDistrictPickerFor(this.owner) != null) {
        SearchForm.getDistrictPickerFor(this.owner).clearSelection(null);
        SearchForm.getDistrictFieldFor(this.owner).setText(SearchForm.getLabelsFor(this.owner)[7]);
      }
      MainController.display.setCurrent(SearchForm.getFormFor(this.owner));
    } else {
      NamedItem item = (NamedItem)result;
      SearchForm.getLocationFieldFor(this.owner).setText(item.getName());
      // The district is reset only when the region id actually changes, so picking the same region
      // again keeps the chosen district.
      if (SearchForm.getDistrictPickerFor(this.owner) != null && SearchForm.getDistrictPickerFor(this.owner).getRegionId() != item.getId()) {
        SearchForm.getDistrictPickerFor(this.owner).setRegionId(item.getId());
        SearchForm.getDistrictPickerFor(this.owner).clearSelection(null);
        SearchForm.getDistrictFieldFor(this.owner).setText(SearchForm.getLabelsFor(this.owner)[7]);
      }
      MainController.display.setCurrent(SearchForm.getFormFor(this.owner));
    }
  }
}
