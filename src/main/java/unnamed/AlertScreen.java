/*
 * Builds a one-shot message screen: the message is split on newlines into trimmed label rows of a
 * MenuScreen2, which the constructor shows at once, and its single OK command ends it. For type
 * 14, a timer thread and the user's OK both reach the same synchronized handleCommand.
 */
package unnamed;

import control.MainController;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * Message screen. Dismissed, it shows next, or goes back when next is null. Type 14 dismisses
 * itself after 3 seconds.
 */
public final class AlertScreen implements CommandHandler, Runnable {
    private MenuScreen2 screen;
    private Displayable next;
    private Command closeCommand;
    /**
     * Set by the first close, so a later close, such as the timer firing after the user pressed
     * OK, does nothing instead of switching the display or calling back() a second time.
     */
    private boolean closed;

    public AlertScreen(int type, String title, String message, Displayable next) {
        this.next = next;
        this.screen = new MenuScreen2(title, MainController.BACKGROUND, MainController.display);
        String[] lines = TextUtils.split(message, "\n");
        for (int i = 0; i < lines.length; i++) {
            new LabelItem(lines[i].trim(), Graphics.TOP | Graphics.LEFT, MainController.FONT, this.screen);
        }
        this.closeCommand = new Command("OK", Command.OK, 0);
        this.screen.setRightCommand(this.closeCommand);
        this.screen.setCommandListener(this);
        MainController.display.setCurrent(this.screen);
        if (type == 14) {
            new Thread(this).start();
        }
    }

    public final void run() {
        try {
            Thread.sleep(3000L);
        } catch (InterruptedException e) {
        }
        this.handleCommand(this.closeCommand);
    }

    public final synchronized void handleCommand(Command command) {
        if (command != this.closeCommand || this.closed) {
            return;
        }
        this.closed = true;
        if (this.next != null) {
            MainController.display.setCurrent(this.next);
        } else {
            MainController.back();
        }
    }
}
