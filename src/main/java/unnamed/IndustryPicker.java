package unnamed;

import control.ExceptionListener;
import control.MainController;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

/**
 * Lets the user check industries and either add or remove them. In remove mode the caller's list
 * is shown directly; otherwise the list is fetched first with request "op=9".
 */
public final class IndustryPicker extends AbstractScreen implements ExceptionListener {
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
    private String[] labels;

    public IndustryPicker(Displayable resultValue, boolean resultCode, Vector remove, ResultCallback2 action) {
        this.removeMode = resultCode;
        this.previousScreen = resultValue;
        this.listener = action;
        this.allItems = remove;
        // Only states 0 and 1 fill labels. showForm reads labels[0], [1], [2] and [4].
        if (MainController.accentState == 0) {
            this.labels = new String[] {"Ch\u1ecdn Ng\u00e0nh", "Th\u00eam", "X\u00f3a", "Kh\u00f4ng t\u00ecm th\u1ea5y d\u1eef li\u1ec7u", "Quay l\u1ea1i"};
        } else if (MainController.accentState == 1) {
            this.labels = new String[] {"Chon Nganh", "Them", "Xoa", "Khong tim thay du lieu", "Quay lai"};
        }

        this.industries = new Vector();
        // Remove mode skips the network and shows the caller's vector itself, not a copy.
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

            this.loaderThread = new Thread(new HttpLoader(message, request, this, new ListClearCallback(this), this.previousScreen));
            this.loaderThread.start();
        }

    }

    public final void handleCommand(Command command) {
        if (command == this.actionCommand) {
            Vector checked;
            // Checked items are Integer positions into industries. Each one becomes a "ti=<id>"
            // parameter, e.g. ids 3 and 7 give "ti=3" and "ti=7".
            if ((checked = this.itemList.getCheckedItems()).size() > 0) {
                Vector indexes = checked;
                IndustryPicker picker = this;
                Vector params = new Vector();

                for(int i = 0; i < indexes.size(); ++i) {
                    NamedValue industry = (NamedValue)picker.industries.elementAt((Integer)indexes.elementAt(i));
                    params.addElement("ti=" + industry.getId());
                    picker.selectedItems.addElement(industry);
                }

                Vector request = params;
                if (params.size() > 0) {
                    if (!this.removeMode) {
                        AppStorage.addEntries(request);
                    } else if (this.removeMode) {
                        AppStorage.removeEntries(request);
                    }
                }
            }

            // The listener runs on every action press, even when nothing is checked. In that case
            // it receives selectedItems unchanged.
            this.listener.accept(this.selectedItems);
        }

        if (command == this.backCommand) {
            MainController.display.setCurrent(this.previousScreen);
        }

        // Runs for every command, including ones that match neither branch.
        this.itemList.stopScroll();
    }

    public final void showForm() {
        IndustryPicker picker = this;
        picker.form = new MenuScreen2(picker.labels[0], 14279916, MainController.display);
        picker.itemList = new CheckboxList(new String[0][0], picker.form);
        picker.backCommand = new Command(picker.labels[4], 7, 2);
        if (!picker.removeMode) {
            picker.actionCommand = new Command(picker.labels[1], 4, 1);
        } else if (picker.removeMode) {
            picker.actionCommand = new Command(picker.labels[2], 4, 1);
        }

        picker.form.setLeftCommand(picker.actionCommand);
        picker.form.setRightCommand(picker.backCommand);
        picker.setDisplayable(picker.form);
        int count = picker.industries.size();
        // Each row is {label, "0"}, so every row starts with the same second value.
        String[][] rows = new String[count][2];

        for(int i = 0; i < count; ++i) {
            rows[i][0] = picker.industries.elementAt(i).toString();
            rows[i][1] = "0";
        }

        picker.itemList.setItems(rows);
        MainController.display.setCurrent(picker.form);
    }

    /**
     * Any exception ends in the same notice screen, and the picker form is not shown.
     */
    public final void handleException(Exception e) {
        new NoticeScreen(2, true);
    }

    /**
     * Payload format is "id::name$$id::name". For example, "3::Sales$$7::IT" gives (3, "Sales")
     * and (7, "IT"). fields[1] is read unconditionally, so every entry must contain "::".
     */
    static void parseIndustries(IndustryPicker owner, String data) {
        String text = data;
        IndustryPicker picker = owner;
        String[] entries = TextUtils.split(text.trim(), "$$");
        // Replaces the list, so a repeated load drops earlier entries.
        picker.industries = new Vector();
        String[] previousFields = null;
        String[] lastFields = null;

        for(int i = 0; i < entries.length; ++i) {
            previousFields = lastFields;
            String[] fields = TextUtils.split(entries[i], "::");
            lastFields = previousFields;
            previousFields = fields;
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
     * Always clears the field and returns null, whatever thread is passed.
     */
    static Thread clearLoaderThread(IndustryPicker picker, Thread thread) {
        picker.loaderThread = null;
        return null;
    }
}
