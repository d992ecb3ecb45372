package unnamed;

import javax.microedition.lcdui.Canvas;

/**
 * Canvas base holding a focus flag that callers set. Subclasses see it as a protected field.
 */
public abstract class BaseCanvas
        extends Canvas {

    protected boolean focused;

    public final void setFocused(boolean focused) {
        this.focused = focused;
    }
}
