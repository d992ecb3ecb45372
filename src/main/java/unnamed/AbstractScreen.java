package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

// Base screen implementation
public abstract class AbstractScreen implements CommandHandler, CommandListener {
    
    private Displayable displayable;

    // MenuScreen2 takes the handler directly, other displayables get a CommandListener
    public void setDisplayable(Displayable disp) {
        displayable = disp;
        if (!(disp instanceof MenuScreen2)) {
            displayable.setCommandListener(this);
        } else {
            ((MenuScreen2) displayable).setCommandListener((CommandHandler) this);
        }
    }
    
    /**
     * Null until setDisplayable is called.
     */
    public final Displayable getDisplayable() {
        return displayable;
    }

    // Registers the listener if a displayable is already set
    protected AbstractScreen() {
        if (displayable != null && !(displayable instanceof MenuScreen2)) {
            displayable.setCommandListener(this);
        }
    }

    // Forward event to the interface method
    public void commandAction(Command cmd, Displayable d) {
        // The Displayable is dropped, so handlers tell events apart by command alone.
        handleCommand(cmd);
    }
}
