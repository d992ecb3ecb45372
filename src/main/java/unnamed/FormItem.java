/*
 * Base class for items placed on a MenuScreen2 form. Subclasses paint themselves and handle keys,
 * while this class keeps the position, size, focus flag, listener, command and owning form. The
 * form-taking constructor registers the item with the form. Size changes call onSizeChanged.
 * Selection moves, scrolling and repaints all go through the form.
 */
package unnamed;

import control.MainController;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public abstract class FormItem {

    protected int x, y;
    protected int width;
    protected int height;

    protected boolean focused;
    protected Action listener;

    protected MenuScreen2 form;
    protected Image icon;
    /**
     * Taken from the shared font when the item is created.
     */
    protected int lineHeight = MainController.FONT.getHeight();

    private Command command;

    public FormItem() {
    }

    /**
     * addItem runs before this.form is assigned, so anything addItem does with this item still
     * sees form as null.
     */
    public FormItem(MenuScreen2 form) {
        this();
        form.addItem(this);
        this.form = form;
    }

    public abstract void paintItem(Graphics g);

    public abstract void handleKey(int keyCode);

    /** Called by the form when the selection leaves this item. */
    public void onDeselected() {
    }

    /** Called by the form when this item becomes the selected one. */
    public void onSelected() {
    }

    // repaints a part of the item, clipped to the item's size
    public final void repaintRegion(int offsetX, int offsetY, int maxWidth, int maxHeight) {
        // Width and height are capped by the maxima, e.g. width 200 with maxWidth 120 repaints 120
        // pixels wide.
        if (form != null) {
            form.repaint(x + offsetX, y + offsetY,
                    width > maxWidth ? maxWidth : width,
                    height > maxHeight ? maxHeight : height);
        }
    }

    /**
     * force is ignored; focus is cleared and this item becomes the form's selected item, which
     * needs a non-null form.
     */
    public final void unfocus(boolean force) {
        focused = false;
        form.setSelectedItem(this);
    }

    public final void setListener(Action listener) {
        this.listener = listener;
    }

    public final Command getCommand() {
        return command;
    }

    public final void setCommand(Command command) {
        this.command = command;
    }

    public final void repaintAll() {
        if (form != null) {
            form.repaint(x, y, width, height);
        }
    }

    /**
     * Focus is dropped only when the form actually moved its selection.
     */
    protected final boolean moveUp() {
        boolean moved = form.moveSelection(-1);
        if (moved) {
            focused = false;
        }
        return moved;
    }

    protected final boolean moveDown() {
        boolean moved = form.moveSelection(1);
        if (moved) {
            focused = false;
        }
        return moved;
    }

    public final int getHeight() {
        return height;
    }

    /**
     * Unlike the repaint methods, this dereferences form without a null check, so it needs an
     * attached form.
     */
    public final void setHeight(int height) {
        this.height = height;
        this.onSizeChanged();
        form.markLayoutDirty();
        form.repaint();
    }

    public final int getWidth() {
        return width;
    }

    public final void setWidth(int width) {
        this.width = width;
        this.onSizeChanged();
    }

    public final void setX(int x) {
        this.x = x;
    }

    public final void setY(int y) {
        this.y = y;
    }

    public void onSizeChanged() {
    }

    /**
     * For items that list rows: scrolls the form by one row when the row starting at top is out
     * of view.
     */
    protected final void keepRowInView(int top, int rowHeight) {
        // Example with titleHeight 20 and listHeight 200: a row at top 210 with height 20 ends at
        // 230, past 220, so the form scrolls by -20; a row at top 10 is above 20, so it scrolls by
        // +20.
        if (top + rowHeight > MenuScreen2.titleHeight + MenuScreen2.listHeight) {
            this.notifyForm(-rowHeight);
        } else if (top < MenuScreen2.titleHeight) {
            this.notifyForm(rowHeight);
        }
    }

    protected final void notifyForm(int offset) {
        if (form != null) {
            form.scrollBy(offset);
        }
    }
}
