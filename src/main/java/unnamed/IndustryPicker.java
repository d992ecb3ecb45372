/*
 * Lets the user tick industries in a checkbox list, then adds or removes the ticked ones through
 * AppStorage as ti=<id> parameters and hands the picked NamedValue objects to the listener. In
 * remove mode the list is the caller's allItems and the form is shown at once. Otherwise a
 * background HttpLoader sends op=9, and parseIndustries turns a reply into the industries list.
 */
package unnamed;

import control.ExceptionListener;
import control.MainController;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

public final class IndustryPicker extends AbstractScreen implements ExceptionListener {
    /**
     * Chooses between removing and adding: it picks the data source in the constructor, the action
     * label in showForm and the AppStorage call in handleCommand.
     */
    private boolean removeMode;
    private MenuScreen2 form;
    private CheckboxList itemList;
    private Command actionCommand;
    private Command backCommand;
    private Thread loaderThread;
    private Vector industries = new Vector();
    private Vector selectedItems = new Vector();
    private Displayable previousScreen;
    private ResultCallback2 listener;
    private Vector allItems;
    /**
     * Index 0 is the title, 1 and 2 the add and remove action labels, and 4 the back label;
     * accentState 0 picks the accented set and 1 the unaccented one.
     */
    private String[] labels;

    public IndustryPicker(Displayable previousScreen, boolean removeMode, Vector allItems, ResultCallback2 listener) {
        this.removeMode = removeMode;
        this.previousScreen = previousScreen;
        this.listener = listener;
        this.allItems = allItems;
        if (MainController.accentState == 0) {
            this.labels = new String[] {"Ch\u1ecdn Ng\u00e0nh", "Th\u00eam", "X\u00f3a", "Kh\u00f4ng t\u00ecm th\u1ea5y d\u1eef li\u1ec7u", "Quay l\u1ea1i"};
        } else if (MainController.accentState == 1) {
            this.labels = new String[] {"Chon Nganh", "Them", "Xoa", "Khong tim thay du lieu", "Quay lai"};
        }

        this.industries = new Vector();
        if (this.removeMode) {
            this.industries = this.allItems;
            this.showForm();
        } else {
            String request = "op=9";
            String message;
            if (MainController.accentState == 0) {
                message = "T\u1ea3i ng\u00e0nh ngh\u1ec1..";
            } else {
                message = "Tai nganh nghe..";
            }

            // Loading runs on its own thread, so the constructor returns without waiting for the
            // network.
            this.loaderThread = new Thread(new HttpLoader(message, request, this, new ListClearCallback(this), this.previousScreen));
            this.loaderThread.start();
        }

    }

    public final void handleCommand(Command command) {
        if (command == this.actionCommand) {
            Vector checked;
            // getCheckedItems returns row indexes as Integer objects, and showForm builds rows in
            // industries order, so each index selects the matching NamedValue. Example: ticking
            // rows 0 and 2 sends the ids of items 0 and 2.
            if ((checked = this.itemList.getCheckedItems()).size() > 0) {
                Vector params = new Vector();

                for(int i = 0; i < checked.size(); ++i) {
                    NamedValue industry = (NamedValue)this.industries.elementAt((Integer)checked.elementAt(i));
                    params.addElement("ti=" + industry.getId());
                    this.selectedItems.addElement(industry);
                }

                if (params.size() > 0) {
                    if (!this.removeMode) {
                        AppStorage.addEntries(params);
                    } else if (this.removeMode) {
                        AppStorage.removeEntries(params);
                    }
                }
            }

            // The listener is called even when nothing is ticked, with whatever selectedItems
            // holds.
            this.listener.accept(this.selectedItems);
        }

        if (command == this.backCommand) {
            MainController.display.setCurrent(this.previousScreen);
        }

        this.itemList.stopScroll();
    }

    public final void showForm() {
        this.form = new MenuScreen2(this.labels[0], MainController.BACKGROUND, MainController.display);
        this.itemList = new CheckboxList(new String[0][0], this.form);
        this.backCommand = new Command(this.labels[4], Command.EXIT, 2);
        if (!this.removeMode) {
            this.actionCommand = new Command(this.labels[1], Command.OK, 1);
        } else if (this.removeMode) {
            this.actionCommand = new Command(this.labels[2], Command.OK, 1);
        }

        this.form.setLeftCommand(this.actionCommand);
        this.form.setRightCommand(this.backCommand);
        this.setDisplayable(this.form);
        // Rows follow industries order so that checked row indexes map back to it; each row label
        // is the item's toString.
        int count = this.industries.size();
        String[][] rows = new String[count][2];

        for(int i = 0; i < count; ++i) {
            rows[i][0] = this.industries.elementAt(i).toString();
            rows[i][1] = "0";
        }

        this.itemList.setItems(rows);
        MainController.display.setCurrent(this.form);
    }

    public final void handleException(Exception e) {
        new NoticeScreen(2, true);
    }

    static void parseIndustries(IndustryPicker picker, String data) {
        // Expects entries separated by $$, each holding an id and a name separated by ::, and an
        // entry with fewer than two fields throws. Example: "3::Ke toan$$5::IT" yields (3, Ke
        // toan) and (5, IT). The previous list is replaced, not extended.
        String[] entries = TextUtils.split(data.trim(), "$$");
        picker.industries = new Vector();

        for(int i = 0; i < entries.length; ++i) {
            String[] fields = TextUtils.split(entries[i], "::");
            NamedValue industry = new NamedValue(TextUtils.parseIntOrZero(fields[0].trim()), fields[1].trim());
            picker.industries.addElement(industry);
        }

    }

    static Vector getAllItems(IndustryPicker picker) {
        return picker.allItems;
    }

    static Vector getIndustries(IndustryPicker picker) {
        return picker.industries;
    }

    static Thread getLoaderThread(IndustryPicker picker) {
        return picker.loaderThread;
    }

    /**
     * Ignores its thread argument; it always nulls the field and returns null.
     */
    static Thread clearLoaderThread(IndustryPicker picker, Thread thread) {
        picker.loaderThread = null;
        return null;
    }
}
