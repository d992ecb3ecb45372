/*
 * Lets the user choose between accented and unaccented Vietnamese text. The picker starts on the
 * current accentState. Saving stores the choice in MainController, persists it through AppStorage,
 * reloads the home screen and navigates back.
 */
package unnamed;

import control.MainController;

import javax.microedition.lcdui.Command;

public final class LanguageSettingsScreen extends AbstractScreen {
    private OptionPicker languageList;
    private Command saveCommand;
    private MenuScreen2 form;
    /**
     * Captured when the object is created, before the constructor body runs, so the picker opens
     * on the mode currently in use.
     */
    private int initialAccent = MainController.accentState;

    public final void handleCommand(Command command) {
        if (command == this.saveCommand) {
            // The picked index becomes accentState directly: 0 for the first option and 1 for the
            // second, which then persists as "language=1".
            MainController.accentState = this.languageList.getSelected();
            AppStorage.saveValue("language=" + MainController.accentState);
            MainController.home.reload();
            MainController.back();
            this.languageList.destroy();
        }
    }

    public LanguageSettingsScreen() {
        String title = MainController.accentState == 0
                ? "Chọn hiển thị dấu" : "Chon hien thi dau";
        this.form = new MenuScreen2(title, MainController.BACKGROUND, MainController.display);
        String[] options = new String[]{
            "Tiếng Việt có dấu",
            "Tieng Viet khong dau"
        };
        this.languageList = new OptionPicker(options, this.form);
        this.languageList.setSelected(this.initialAccent);
        String saveLabel = MainController.accentState == 0
                ? "Lưu" : "Luu";
        this.saveCommand = new Command(saveLabel, Command.OK, 0);
        this.form.setRightCommand(this.saveCommand);
        this.setDisplayable(this.form);
        MainController.display.setCurrent(this.form);
    }
}
