/*
 * Opens a system TextBox at once from the constructor, prefilled with text and limited to maxSize
 * characters, and turns its two commands into a single callback call.
 */
package unnamed;

import control.MainController;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

/**
 * Text entry for a form field. OK hands the text to the callback, cancel hands null.
 */
public final class DetailPopup implements CommandListener {
    private TextBox textBox;
    private Command okCommand;
    private Command cancelCommand;
    private ResultCallback2 callback;

    public DetailPopup(String title, String text, int maxSize, ResultCallback2 callback, Image icon) {
        this.callback = callback;
        this.textBox = new TextBox(title, text, maxSize, TextField.ANY);
        this.okCommand = new Command("OK", Command.OK, 1);
        this.cancelCommand = new Command(MainController.accentState == 0 ? "Hủy" : "Huy", Command.BACK, 0);
        this.textBox.addCommand(this.okCommand);
        this.textBox.addCommand(this.cancelCommand);
        this.textBox.setCommandListener(this);
        MainController.display.setCurrent(this.textBox);
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Any command other than OK, cancel included, gives null. The popup never changes the
        // display itself, so the callback has to show the next screen.
        this.callback.accept(command == this.okCommand ? this.textBox.getString() : null);
    }
}
