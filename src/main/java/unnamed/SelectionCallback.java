/*
 * Takes the region chosen for a SearchForm and then returns the display to the form. A null result
 * resets the location field to the form's label at index 7; when a district picker exists, it also
 * clears that picker and resets the district field the same way. A NamedItem result sets the
 * location text to the item's name.
 */
package unnamed;

import control.MainController;

final class SelectionCallback implements ResultCallback2 {
  private final SearchForm owner;
  
  SelectionCallback(SearchForm owner) {
    this.owner = owner;
  }
  
  public final void accept(Object result) {
    if (result == null) {
      SearchForm.getLocationField(this.owner).setText(SearchForm.getLabels(this.owner)[7]);
      if (SearchForm.getDistrictPicker(this.owner) != null) {
        SearchForm.getDistrictPicker(this.owner).clearSelection(null);
        SearchForm.getDistrictField(this.owner).setText(SearchForm.getLabels(this.owner)[7]);
      }
      MainController.display.setCurrent(SearchForm.getForm(this.owner));
    } else {
      NamedItem item = (NamedItem)result;
      SearchForm.getLocationField(this.owner).setText(item.getName());
      // Choosing the same region again keeps the district choice; only a different region id
      // re-targets the picker and clears it.
      if (SearchForm.getDistrictPicker(this.owner) != null && SearchForm.getDistrictPicker(this.owner).getRegionId() != item.getId()) {
        SearchForm.getDistrictPicker(this.owner).setRegionId(item.getId());
        SearchForm.getDistrictPicker(this.owner).clearSelection(null);
        SearchForm.getDistrictField(this.owner).setText(SearchForm.getLabels(this.owner)[7]);
      }
      MainController.display.setCurrent(SearchForm.getForm(this.owner));
    }
  }
}
