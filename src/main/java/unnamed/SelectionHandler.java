package unnamed;

final class SelectionHandler implements IndexCallback {
  private final DistrictPicker owner;
  
  SelectionHandler(DistrictPicker arg1) {
    this.owner = arg1;
  }
  
  public final void onIndexChanged(int index) {
    // -1 means the choice was cleared, so the callback receives null.
    if (index == -1) {
	DistrictPicker.getCallbackFor(this.owner).accept(null); 
} else {
      Object item;
      // Only CandidateItem entries are stored and reported. Anything else is ignored.
      if ((item = DistrictPicker.getItemsFor(this.owner).elementAt(index)) != null && item instanceof CandidateItem) {
	DistrictPicker.setSelectedItemFor(this.owner, (CandidateItem)item); 
      DistrictPicker.getCallbackFor(this.owner).accept(DistrictPicker.getSelectedItemFor(this.owner));
}
    } 
  }
}
