/*
 * Lets the user check provinces to add to or remove from the stored province list. In add mode
 * loadItems offers every province except the stored ones, and in delete mode only the stored ones;
 * fillTable then turns them into checkbox rows in the same order. On the action command,
 * handleCommand maps checked row indices back to items, writes "ci=<id>" entries to AppStorage and
 * passes the chosen items to the callback. The back command returns to the previous screen. The
 * order of items must match the rows for the indices to resolve.
 */
package unnamed;

import control.MainController;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

// Screen for selecting a province (multi-select, add/delete mode)
public final class ProvinceSelectScreen extends AbstractScreen {

    private Command actionCommand;
    private boolean deleteMode;
    private CheckboxList list;

    private ResultCallback2 callback;

    private Displayable previousScreen;
    private MenuScreen2 screen;

    // Buttons and text labels for localization
    private String[] labels;
    private Command backCommand;

    private Vector items = new Vector();
    /**
     * Only ever appended to, in handleCommand, so each callback receives every item chosen so far
     * on this screen.
     */
    private Vector selectedItems = new Vector();

    // deleteMode=false: Add provinces. deleteMode=true: Remove provinces
    public ProvinceSelectScreen(Displayable prevScreen,
                                boolean isDeleteMode,
                                ResultCallback2 cb) {

        this.deleteMode = isDeleteMode;
        this.previousScreen = prevScreen;
        this.callback = cb;

        // Localize interface strings
        if (MainController.accentState == 0) {
            // "Chọn Tỉnh/TP", "Thêm", "Xóa", "Không tìm thấy dữ liệu", "Quay lại"
            labels = new String[]{
                    "Ch\u1ecdn T\u1ec9nh/TP", // 0
                    "Th\u00eam",              // 1
                    "X\u00f3a",               // 2
                    "Kh\u00f4ng t\u00ecm th\u1ea5y d\u1eef li\u1ec7u", // 3
                    "Quay l\u1ea1i"           // 4
            };
        } else if (MainController.accentState == 1) {
            labels = new String[]{
                    "Chon Tinh/TP",
                    "Them",
                    "Xoa",
                    "Khong tim thay du lieu",
                    "Quay lai"
            };
        }

        screen = new MenuScreen2(labels[0], MainController.display);
        list = new CheckboxList(new String[0][], screen);

        backCommand = new Command(labels[4], Command.EXIT, 2);

        if (!deleteMode) {
            actionCommand = new Command(labels[1], Command.OK, 1);
        } else {
            actionCommand = new Command(labels[2], Command.OK, 1);
        }

        screen.setLeftCommand(actionCommand);
        screen.setRightCommand(backCommand);
        // setDisplayable registers this screen as the MenuScreen2's command handler.
        setDisplayable(screen);

        MainController.display.setCurrent(screen);

        loadItems();
    }

    /**
     * The action command converts checked indices to items and ids, then adds or removes them in
     * storage depending on deleteMode.
     */
    public final void handleCommand(Command cmd) {
        if (cmd == actionCommand) {
            // Get checked indices
            Vector checkedIndices = list.getCheckedItems();
            if (checkedIndices.size() > 0) {
                Vector ids = new Vector();
                int count = checkedIndices.size();
                for (int i = 0; i < count; i++) {
                    int idx = ((Integer) checkedIndices.elementAt(i)).intValue();
                    NamedItem item = (NamedItem) items.elementAt(idx);

                    // Example: a checked province with id 12 is stored as the entry "ci=12".
                    String idParam = "ci=" + item.getId();
                    ids.addElement(idParam);

                    selectedItems.addElement(item);
                }

                if (ids.size() > 0) {
                    if (!deleteMode) {
                        // Add items
                        AppStorage.addEntries(ids);
                    } else if (deleteMode) {
                        // Remove items
                        AppStorage.removeEntries(ids);
                    }
                }
            }
            // Runs on every action command, even when nothing was checked, passing the accumulated
            // selected items.
            callback.accept(selectedItems); // Return the selected items
        }

        if (cmd == backCommand) {
            MainController.display.setCurrent(previousScreen);
        }
        // Runs after either command, so the checkbox rows are emptied whichever key was pressed.
        list.clear();
    }

    private void fillTable() {
        int size = items.size();
        String[][] data = new String[size][2];
        for (int i = 0; i < size; i++) {
            data[i][0] = items.elementAt(i).toString();
            data[i][1] = "0";
        }
        list.setItems(data);
    }

    private void loadItems() {
        // Stored ids arrive as one comma-separated string, for example "1,5,12", which is split
        // and parsed into integers.
        String selectedIds = AppStorage.getProvinces();
        items = new Vector();
        String[] ids = TextUtils.split(selectedIds, ",");
        // Delete mode: keep only the stored provinces
        if (deleteMode) {
            AdminRegions loader = new AdminRegions();
            Vector allProvinces = loader.loadProvinces();

            // The outer loop over stored ids keeps the stored order, and a stored id with no
            // matching province is left out.
            for (int i = 0; i < ids.length; i++) {
                int id = TextUtils.parseIntOrZero(ids[i]);
                for (int j = 0; j < allProvinces.size(); j++) {
                    NamedItem p = (NamedItem) allProvinces.elementAt(j);
                    if (p.getId() == id) {
                        items.addElement(p);
                        break;
                    }
                }
            }
        } else {
            // Add mode: all provinces except the stored ones
            AdminRegions loader = new AdminRegions();
            items = loader.loadProvinces();

            int count = ids.length;
            for (int i = 0; i < count; i++) {
                int id = TextUtils.parseIntOrZero(ids[i]);
                // Removal uses a probe NamedItem with the id and an empty name, so it matches only
                // if NamedItem equality compares ids.
                items.removeElement(new NamedItem(id, ""));
            }
        }
        fillTable();
    }
}
