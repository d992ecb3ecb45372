package unnamed;

import javax.microedition.lcdui.Command;

/**
 * Receives the commands of a MenuScreen2 or of a screen registered through AbstractScreen.
 */
public interface CommandHandler {
    /**
     * This may be called off the UI thread, as AlertScreen's close timer does.
     */
    void handleCommand(Command command);
}
