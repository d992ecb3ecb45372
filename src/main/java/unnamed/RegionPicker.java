/*
 * Builds a MenuScreen2 list from a vector and reports the user's choice to a SelectionListener as
 * an index into that vector. The constructor decides once, from the title, whether the add and
 * remove rows appear. setItems rebuilds the whole form on every call, including after addItems and
 * removeItems change the vector. The add and remove rows open an industry or province picker in
 * add or remove mode instead of reporting a choice.
 */
package unnamed;

import control.MainController;

import java.util.Vector;

import javax.microedition.lcdui.Command;

/**
 * Pick list of the elements' toString(). Select reports the chosen index to the listener, back
 * reports -1. In modes 4 (industries) and 5 (provinces) two more rows at the top add and remove
 * saved entries.
 */
public final class RegionPicker extends BackableScreen {
    /**
     * Rows are indexed by accentState, accented when 0 and plain when 1. Columns are the modes,
     * and mode 0 is empty.
     */
    private static final String[][] TITLES = {
        {"", "Chọn ngành", "Tỉnh thành đã cấu hình", "Chọn quận/huyện", "Cấu hình ngành nghề",
                "Cấu hình tỉnh thành", "Tìm ứng viên nhanh", "Tìm việc nhanh"},
        {"", "Chon nganh", "Tinh thanh da cau hinh", "Chon quan/huyen", "Cau hinh nganh nghe",
                "Cau hinh tinh thanh", "Tim ung vien nhanh", "Tim viec nhanh"}
    };

    private String title;
    private SelectionListener listener;
    private Vector items = new Vector();
    private MenuScreen2 form;
    private Command selectCommand;
    private ListItem2 addItem;
    private ListItem2 removeItem;
    private boolean editable;

    public RegionPicker(String title, SelectionListener listener) {
        this.title = title;
        this.listener = listener;
        // Only the two configuration titles come with the add and remove rows.
        String[] titles = TITLES[MainController.accentState];
        // The match is on the exact title text in the current accent state, so a title built under
        // the other state gets no extra rows.
        this.editable = title.equals(titles[4]) || title.equals(titles[5]);
        this.selectCommand = new Command(MainController.accentState == 0 ? "Chọn" : "Chon", Command.OK, 1);
    }

    public static String titleFor(int mode) {
        return TITLES[MainController.accentState][mode];
    }

    static Command getSelectCommand(RegionPicker picker) {
        return picker.selectCommand;
    }

    /**
     * Shows the list. The vector is kept, so entries added or removed here reach its owner too.
     */
    public final void setItems(Vector items) {
        this.items = items;
        // A new form is built on every call, so rows from an earlier call are dropped rather than
        // duplicated.
        this.form = new MenuScreen2(this.title, MainController.BACKGROUND, MainController.display);
        if (this.editable) {
            // These rows are added before the entries, so add is form index 0 and remove is index
            // 1; onUserCommand subtracts 2 to make up for them.
            this.addItem = this.addRow(MainController.accentState == 0 ? "Thêm" : "Them");
            this.removeItem = this.addRow(MainController.accentState == 0 ? "Xóa" : "Xoa");
        }
        for (int i = 0; i < items.size(); i++) {
            this.addRow(items.elementAt(i).toString());
        }
        this.form.setLeftCommand(this.selectCommand);
        this.setDisplayable(this.form);
        MainController.display.setCurrent(this.form);
    }

    private ListItem2 addRow(String text) {
        ListItem2 row = new ListItem2(this.form, text, MainController.FONT, null, false);
        row.setListener(new ListRefreshAction(this));
        return row;
    }

    public final void onUserCommand(Command command) {
        if (command != this.selectCommand) {
            return;
        }
        FormItem selected = this.form.getSelectedItem();
        // Any editable title other than the industries one is taken as the province configuration.
        boolean industries = this.title.equals(titleFor(4));
        if (this.editable && selected == this.addItem) {
            if (industries) {
                new IndustryPicker(this.form, false, null, new ListSetCallback(this));
            } else {
                new ProvinceSelectScreen(this.form, false, new ListFilterCallback(this));
            }
        } else if (this.editable && selected == this.removeItem) {
            if (industries) {
                new IndustryPicker(this.form, true, this.items, new ListResultCallback(this));
            } else {
                new ProvinceSelectScreen(this.form, true, new ListResultCallback(this));
            }
        } else {
            // Example: in an editable list, the first entry sits at form index 2 and is reported
            // as 0.
            this.listener.onSelect(this.form.getSelectedIndex() - (this.editable ? 2 : 0));
        }
    }

    public final void onBack() {
        this.listener.onSelect(-1);
    }

    /** Adds the entries not listed yet and shows the list again. */
    static void addItems(RegionPicker picker, Vector added) {
        for (int i = 0; i < added.size(); i++) {
            // contains compares with equals, so an entry already listed is skipped, and so is a
            // repeat within added.
            if (!picker.items.contains(added.elementAt(i))) {
                picker.items.addElement(added.elementAt(i));
            }
        }
        picker.setItems(picker.items);
    }

    static void removeItems(RegionPicker picker, Vector removed) {
        for (int i = 0; i < removed.size(); i++) {
            // removeElement drops only the first equal element; an entry that is not listed is
            // ignored.
            picker.items.removeElement(removed.elementAt(i));
        }
        picker.setItems(picker.items);
    }
}
