/*
 * Shows a full-screen notice whose text is chosen by a type code and whose single soft key either
 * exits the application or goes back. The constructor picks a localized string table from
 * MainController.accentState, builds the command and the message, then showMessage draws one label
 * per line and makes the screen current. The class is its own command handler and registers
 * directly on the MenuScreen2 rather than going through AbstractScreen.
 */
package unnamed;

import control.MainController;

import javax.microedition.lcdui.Command;

// Screen that displays key notices (e.g. Exit/Error messages)
public final class NoticeScreen implements CommandHandler {

    private Command actionCommand;
    private MenuScreen2 screen;

    private boolean exitMode;
    /**
     * Types 1 to 4 each select a message; any other value leaves the message empty.
     */
    private int noticeType;

    private String message = "";

    // Resource table [Title, Back, Exit, ...messages...]
    private String[] texts;

    // Creates a notice screen with specific type and exit behavior
    public NoticeScreen(int type, boolean isExit) {
        this.exitMode = isExit;
        this.noticeType = type;

        // Localized strings
        if (MainController.accentState == 0) {
            texts = new String[]{
                    "Th\u00f4ng b\u00e1o",   // 0
                    "Tr\u1edf v\u1ec1",      // 1
                    "Tho\u00e1t",            // 2
                    "Kh\u00f4ng th\u1ec3 s\u1eed d\u1ee5ng \u1ee9ng d\u1ee5ng, vui l\u00f2ng li\u00ean h\u1ec7 nh\u00e0 cung c\u1ea5p!\n" +
                    "Ch\u1ecdn [Tho\u00e1t] \u0111\u1ec3 tho\u00e1t kh\u1ecfi \u1ee9ng d\u1ee5ng.", // 3
                    "Y\u00eau c\u1ea7u k\u1ebft n\u1ed1i b\u1ecb t\u1eeb ch\u1ed1i, kh\u00f4ng th\u1ec3 s\u1eed d\u1ee5ng ti\u1ebfp \u1ee9ng d\u1ee5ng!\n" +
                    "Ch\u1ecdn [Tho\u00e1t] \u0111\u1ec3 tho\u00e1t kh\u1ecfi \u1ee9ng d\u1ee5ng.", // 4
                    "Gia h\u1ea1n s\u1eed d\u1ee5ng kh\u00f4ng th\u00e0nh c\u00f4ng! Xin li\u00ean h\u1ec7 nh\u00e0 cung c\u1ea5p. Vui l\u00f2ng kh\u1edfi \u0111\u1ed9ng l\u1ea1i \u1ee9ng d\u1ee5ng!\n" +
                    "Ch\u1ecdn [Tho\u00e1t] \u0111\u1ec3 tho\u00e1t kh\u1ecfi \u1ee9ng d\u1ee5ng.", // 5
                    "S\u1ed1 hi\u1ec7u c\u1ee7a \u1ee9ng d\u1ee5ng l\u00e0 ZZZ." // 6
            };
        } else if (MainController.accentState == 1) {
            texts = new String[]{
                    "Thong bao",
                    "Tro ve",
                    "Thoat",
                    "Khong the su dung ung dung, vui long lien he nha cung cap!\n" +
                    "Chon [Thoat] de thoat khoi ung dung.",
                    "Yeu cau ket noi bi tu choi, khong the su dung tiep ung dung!\n" +
                    "Chon [Thoat] de thoat khoi ung dung.",
                    "Gia han su dung khong thanh cong! Xin lien he nha cung cap. Vui long khoi dong lai ung dung!\n" +
                    "Chon [Thoat] de thoat khoi ung dung.",
                    "So hieu cua ung dung la: ZZZ."
            };
        }

        // Action button: "Exit" or "Back" based on parameter
        if (exitMode) {
            // Both variants are EXIT commands with the same priority; handleCommand decides
            // between exit and back from exitMode, not from the command type.
            actionCommand = new Command(texts[2], Command.EXIT, 0); // Thoát
        } else {
            actionCommand = new Command(texts[1], Command.EXIT, 0); // Trở về
        }

        // Select main text message
        if (noticeType == 1) {
            message = texts[3];
        } else if (noticeType == 2) {
            message = texts[4];
        } else if (noticeType == 3) {
            message = texts[5];
        } else if (noticeType == 4) {
            message = texts[6];
            // Type 4 fills the ZZZ placeholder with MainController.appliCode; the other messages
            // have no placeholder.
            message = TextUtils.replaceFirst(message, "ZZZ", MainController.appliCode);
        }

        screen = new MenuScreen2(texts[0], 0xD9E4EC, MainController.display);
        screen.setRightCommand(actionCommand);
        // MenuScreen2 takes this CommandHandler directly, the same path AbstractScreen uses for
        // menu screens.
        screen.setCommandListener(this);

        showMessage();
    }

    private void showMessage() {
        // Each newline-separated part becomes its own label, so the two-line messages render as
        // two items.
        String[] lines = TextUtils.split(message, "\n");
        for (int i = 0; i < lines.length; i++) {
            new LabelItem(lines[i], 20, MainController.FONT, screen);
        }
        MainController.display.setCurrent(screen);
    }

    public final void handleCommand(Command cmd) {
        if (cmd == actionCommand) {
            if (exitMode) {
                // destroyApp runs first, and then notifyDestroyed tells the platform that the
                // MIDlet has ended.
                MainController.instance.destroyApp(true);
                MainController.instance.notifyDestroyed();
            } else {
                MainController.back();
            }
        }
    }
}
