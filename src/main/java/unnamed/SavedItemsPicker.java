/*
 * Shows a picker of the provinces whose ids are saved in AppStorage, in saved order, and keeps the
 * one chosen. The list is built once into the static savedItems and reused by later instances, so
 * stored ids changed afterwards are not read again. mode, 2 by default, picks the list title;
 * returnForm is accepted but unused.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Displayable;

public final class SavedItemsPicker {

    public static Vector savedItems = null;

    private int mode = 2;

    private NamedItem selectedItem;
    private ResultCallback2 callback;
    private RegionPicker list;

    public SavedItemsPicker(ResultCallback2 callback, Displayable returnForm) {
        this.callback = callback;
        loadSavedItems();
    }

    public SavedItemsPicker(ResultCallback2 callback, Displayable returnForm, int mode) {
        // The mode selects the list title.
        this.mode = mode;
        this.callback = callback;
        loadSavedItems();
    }

    private void loadSavedItems() {
        if (savedItems == null) {
            String raw = AppStorage.getProvinces();
            savedItems = new Vector();
            // Each id is matched against the loaded provinces; ids with no match are skipped and
            // repeated ids give repeated entries, e.g. "5,99,5" with no province 99 gives province
            // 5 twice.
            if (raw != null && raw.length() > 0) {
                String[] ids = TextUtils.split(raw, ",");
                Vector provinces = new AdminRegions().loadProvinces();
                for (int i = 0; i < ids.length; i++) {
                    int id = TextUtils.parseIntOrZero(ids[i]);
                    for (int j = 0; j < provinces.size(); j++) {
                        NamedItem province = (NamedItem) provinces.elementAt(j);
                        if (province.getId() == id) {
                            savedItems.addElement(province);
                            break;
                        }
                    }
                }
            }
        }

        // A new picker is built on every call, even when savedItems was cached.
        list = new RegionPicker(RegionPicker.titleFor(mode),
                new ItemSelectListener(this));
        list.setItems(savedItems);
    }

    public final NamedItem getSelectedItem() {
        return selectedItem;
    }

    static NamedItem setSelectedItem(SavedItemsPicker owner, NamedItem item) {
        owner.selectedItem = item;
        return item;
    }

    static NamedItem getSelectedItem(SavedItemsPicker owner) {
        return owner.selectedItem;
    }

    static ResultCallback2 getCallback(SavedItemsPicker owner) {
        return owner.callback;
    }
}
