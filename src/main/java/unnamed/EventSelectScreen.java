/*
 * Shows one event's description with two actions, update and stop, and each action sends an HTTP
 * request through HttpLoader on a new thread. The constructor builds the MenuScreen2 form,
 * attaches listeners to the two list items, sets the select and back commands and makes the form
 * current. handleCommand and the item listeners both lead to sendUpdate or sendStop. Their request
 * parameters take the event's id and extra value from the JobInfo, plus the account values held in
 * MainController. The static accessors let the listener and result-handler classes reach the form,
 * the worker thread and the actions.
 */
package unnamed;

import control.MainController;

import javax.microedition.lcdui.Command;

public final class EventSelectScreen extends AbstractScreen {
    /**
     * Row 0 holds accented labels and row 1 the same labels without accents. The constructor picks
     * the row by MainController.accentState, so that value must be 0 or 1. Index 0 is the title, 1
     * and 2 are the two items, 3 and 4 the commands, and 7 the description label.
     */
    private String[][] texts = {
        {"Chọn sư kiện", "Cập nhật mới", "Ngừng đăng", "Đồng ý", "Quay lại", "Báo lỗi", "Chỉ chọn một sự kiện!!!", "Mô tả:"},
        {"Chon su kien", "Cap nhat moi", "Ngung dang", "Dong y", "Quay lai", "Bao loi", "Chi chon mot su kien!!!", "Mo ta:"}
    };
    private MenuScreen2 form;
    private ListItem2 updateItem;
    private ListItem2 stopItem;
    private Command selectCommand;
    private Command backCommand;
    private String[] labels;
    private JobInfo eventInfo;
    /**
     * Holds the thread started by sendUpdate; clearWorker sets it back to null.
     */
    private Thread worker;

    static void triggerUpdate(EventSelectScreen screen) {
        screen.sendUpdate();
    }

    static void triggerStop(EventSelectScreen screen) {
        screen.sendStop();
    }

    static MenuScreen2 getForm(EventSelectScreen screen) {
        return screen.form;
    }

    /**
     * Clears the shared job selection indexes in MainController; the screen argument is not read.
     */
    static void resetSelection(EventSelectScreen screen) {
        MainController.indexSelectJob = 0;
        MainController.indexSelectSplitJob = 0;
    }

    static Thread getWorker(EventSelectScreen screen) {
        return screen.worker;
    }

    static Thread clearWorker(EventSelectScreen screen, Thread thread) {
        screen.worker = null;
        return null;
    }

    public final void handleCommand(Command command) {
        // The select command acts on whichever item is focused; with any other item focused it
        // does nothing.
        FormItem item = this.form.getSelectedItem();
        if (command == this.selectCommand) {
            if (item == this.updateItem) {
                this.sendUpdate();
            } else if (item == this.stopItem) {
                this.sendStop();
            }
        } else if (command == this.backCommand) {
            MainController.back();
        }
    }

    private void sendUpdate() {
        String title = MainController.accentState == 0 ? "Cập nhật mới.." : "Cap nhat moi..";
        // Example: an event with id 7 and extra value 2 gives "op=25&id=7&ac=...&name=...&type=2",
        // where ac and name come from MainController.idValue and MainController.GSM.
        String params = "op=25&id=" + this.eventInfo.getId() + "&ac=" + MainController.idValue + "&name=" + MainController.GSM + "&type=" + this.eventInfo.getExtra();
        HttpLoader loader = new HttpLoader(title, params, null, new UpdateResultHandler(this), this.form);
        this.worker = new Thread(loader);
        this.worker.start();
    }

    private void sendStop() {
        String title = MainController.accentState == 0 ? "Cập nhật mới.." : "Cap nhat moi..";
        String params = "op=21&id=" + this.eventInfo.getId() + "&ac=" + MainController.idValue + "&name=" + MainController.GSM + "&type=" + this.eventInfo.getExtra();
        HttpLoader loader = new HttpLoader(title, params, null, new RegisterResultHandler(this), this.form);
        new Thread(loader).start();
    }

    public EventSelectScreen(MenuScreen2 prevForm, JobInfo info) {
        this.eventInfo = info;
        this.labels = this.texts[MainController.accentState];
        this.form = new MenuScreen2(
                this.labels[0], MainController.BACKGROUND, MainController.display);
        // Shows the event name after the description label taken from labels[7].
        new WrappedTextItem(
                this.labels[7],
                this.eventInfo.getName(),
                MainController.FONT_BOLD,
                MainController.FONT, this.form);
        this.updateItem = new ListItem2(
                this.form, this.labels[1],
                MainController.FONT_BOLD, null, false);
        this.updateItem.setListener(new CloseHandler(this));
        this.stopItem = new ListItem2(
                this.form, this.labels[2],
                MainController.FONT_BOLD, null, false);
        this.stopItem.setListener(new EventSelectStopAction(this));
        this.selectCommand = new Command(this.labels[3], Command.OK, 1);
        this.backCommand = new Command(this.labels[4], Command.BACK, 0);
        this.form.setRightCommand(this.backCommand);
        this.form.setLeftCommand(this.selectCommand);
        // The form is registered with the AbstractScreen base before MainController.display shows
        // it.
        this.setDisplayable(this.form);
        MainController.display.setCurrent(this.form);
    }
}
