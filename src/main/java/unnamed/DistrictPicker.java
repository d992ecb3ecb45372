/*
 * Shows a picker of the districts that AdminRegions returns for one region id, and keeps the
 * district chosen from it. The constructor loads the list and hands it to a RegionPicker with a
 * SelectionHandler, and the package-level static accessors expose the callback, the items and the
 * selection to that handler's package. returnForm is accepted but not stored.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Displayable;

public final class DistrictPicker {

    private int regionId;
    private ResultCallback2 callback;
    private CandidateItem selectedItem;
    private RegionPicker list;
    /**
     * Replaced by the constructor with the loaded district list.
     */
    private Vector items = new Vector();

    public DistrictPicker(int regionId, ResultCallback2 callback,
            Displayable returnForm) {
        this.regionId = regionId;
        this.callback = callback;

        items = new AdminRegions().loadDistricts(this.regionId);

        list = new RegionPicker(RegionPicker.titleFor(3),
                new SelectionHandler(this));
        list.setItems(items);
    }

    /**
     * The argument is ignored; the selection is cleared in every case.
     */
    public final void clearSelection(CandidateItem item) {
        selectedItem = null;
    }

    public final CandidateItem getSelectedItem() {
        return selectedItem;
    }

    public final int getRegionId() {
        return regionId;
    }

    /**
     * Only the stored id changes; the list loaded in the constructor is not reloaded.
     */
    public final void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    static ResultCallback2 getCallback(DistrictPicker owner) {
        return owner.callback;
    }

    static Vector getItems(DistrictPicker owner) {
        return owner.items;
    }

    static CandidateItem setSelectedItem(DistrictPicker owner, CandidateItem item) {
        owner.selectedItem = item;
        return item;
    }

    static CandidateItem getSelectedItem(DistrictPicker owner) {
        return owner.selectedItem;
    }
}
