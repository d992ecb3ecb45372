package unnamed;

import javax.microedition.lcdui.Canvas;

/**
 * Canvas base holding a flag that callers set: when it is set, the subclass also draws the
 * ImageCache images. Subclasses see it as a protected field.
 */
public abstract class BaseCanvas
        extends Canvas {

    protected boolean showCachedImages;

    public final void setShowCachedImages(boolean showCachedImages) {
        this.showCachedImages = showCachedImages;
    }
}
