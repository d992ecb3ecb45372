/*
 * Forwards a list selection to the DistrictPicker's callback. Index -1 passes null. Otherwise the
 * item at that index is stored as the picker's selection and passed on, but only when it is a
 * CandidateItem; for any other item nothing happens.
 */
package unnamed;

final class SelectionHandler implements SelectionListener {
  private final DistrictPicker owner;
  
  SelectionHandler(DistrictPicker owner) {
    this.owner = owner;
  }
  
  public final void onSelect(int index) {
    if (index == -1) {
	DistrictPicker.getCallback(this.owner).accept(null); 
} else {
      Object item;
      if ((item = DistrictPicker.getItems(this.owner).elementAt(index)) != null && item instanceof CandidateItem) {
	DistrictPicker.setSelectedItem(this.owner, (CandidateItem)item); 
      DistrictPicker.getCallback(this.owner).accept(DistrictPicker.getSelectedItem(this.owner));
}
    } 
  }
}
