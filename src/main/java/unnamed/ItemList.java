/*
 * Holds rows of three strings and a selected index. Fire only runs the FormItem listener, which
 * reads getSelectedIndex to know the row. Movement stays inside the list until an end row, then
 * calls moveUp or moveDown. The scroll state (scrollText, offset, waiting) is reached by other
 * classes through the static accessors. paintItem draws scrollText, when it is not empty, in place
 * of the focused row's first line.
 */
package unnamed;

import control.MainController;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Result list: each row is three strings, the first on a bold line and the other two on a second
 * line. UP and DOWN move between rows, fire runs the listener. A first line too long for the row
 * scrolls through ScrollThread2 while the list has focus.
 */
public final class ItemList extends FormItem implements RowLayout {
    private String[][] rows;
    private int selectedIndex;
    private Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    private String scrollText = "";
    private int offset;
    private boolean waiting;
    private Thread scroller;

    public ItemList(String[][] rows, MenuScreen2 form) {
        super(form);
        this.setItems(rows);
    }

    public final void setItems(String[][] rows) {
        this.rows = rows;
        this.selectedIndex = 0;
        // One-row minimum height. A row is bold font height + lineHeight + 4, so bold 16 and
        // lineHeight 14 give 34 px per row and 102 px for 3 rows.
        this.setHeight(Math.max(1, rows.length) * this.getRowHeight());
        // Lets the form decide again whether the list scrolls by rows.
        if (this.form.getSelectedItem() == this) {
            this.form.setSelectedIndex(this.form.getSelectedIndex());
        }
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    /**
     * Unlike setItems, clear leaves the height and the form's selection as they were, so the old
     * row area stays reserved until setItems runs again.
     */
    public final void clear() {
        this.stopScroll();
        this.rows = new String[0][0];
        this.selectedIndex = 0;
    }

    public final int getRowHeight() {
        return this.font.getHeight() + this.lineHeight + 4;
    }

    public final boolean isSelectable() {
        return true;
    }

    public final void handleKey(int keyCode) {
        int gameAction = this.form.getGameAction(keyCode);
        // Fire does nothing on an empty list or with no listener set.
        if ((gameAction == Canvas.FIRE || keyCode == Canvas.KEY_NUM5) && this.rows.length > 0 && this.listener != null) {
            this.listener.perform();
        } else if (gameAction == Canvas.UP || gameAction == Canvas.LEFT) {
            if (this.selectedIndex > 0) {
                this.select(this.selectedIndex - 1);
            } else {
                this.moveUp();
            }
        } else if (gameAction == Canvas.DOWN || gameAction == Canvas.RIGHT) {
            // On an empty list rows.length - 1 is -1, so DOWN goes straight to moveDown.
            if (this.selectedIndex < this.rows.length - 1) {
                this.select(this.selectedIndex + 1);
            } else {
                this.moveDown();
            }
        }
    }

    private void select(int index) {
        this.selectedIndex = index;
        // Keeps the selected row inside the view when the list is taller than it.
        this.keepRowInView(this.y + index * this.getRowHeight(), this.getRowHeight());
        this.stopScroll();
        this.onSelected();
        this.repaintAll();
    }

    public final void paintItem(Graphics g) {
        int rowY = this.y;
        for (int i = 0; i < this.rows.length; i++) {
            if (this.focused && i == this.selectedIndex) {
                g.setColor(MainController.BACKGROUND_SELECT);
                // The highlight is 2 px shorter than the row, leaving a gap between neighbouring
                // rows.
                g.fillRoundRect(this.x, rowY, this.width, this.getRowHeight() - 2, 5, 5);
                g.setColor(MainController.BACKGROUND_SELECT_BORDER);
                g.drawRoundRect(this.x, rowY, this.width, this.getRowHeight() - 2, 5, 5);
            }
            g.setColor(0);
            g.setFont(this.font);
            String first = this.focused && i == this.selectedIndex && this.scrollText.length() > 0 ? this.scrollText : this.rows[i][0];
            g.drawString(first, this.x + 2, rowY + 1, Graphics.TOP | Graphics.LEFT);
            g.setFont(Font.getDefaultFont());
            // Joins columns 1 and 2 with " - " in the default font, 2 px below the bold line, so
            // each row needs at least three strings.
            g.drawString(this.rows[i][1] + " - " + this.rows[i][2], this.x + 2, rowY + 2 + this.font.getHeight(), Graphics.TOP | Graphics.LEFT);
            rowY += this.getRowHeight();
        }
    }

    public final void onSelected() {
        if (this.scroller == null && this.rows.length > this.selectedIndex
                && this.font.stringWidth(this.rows[this.selectedIndex][0]) > this.width - 4) {
            this.waiting = true;
            this.offset = 0;
            this.scroller = new ScrollThread2(this);
            this.scroller.start();
        }
    }

    public final void stopScroll() {
        if (this.scroller != null) {
            this.scroller.interrupt();
            this.scroller = null;
        }
        this.scrollText = "";
    }

    static String getText(ItemList list) {
        return list.rows[list.selectedIndex][0];
    }

    static boolean isWaiting(ItemList list) {
        return list.waiting;
    }

    static void setWaiting(ItemList list, boolean waiting) {
        list.waiting = waiting;
    }

    static void advance(ItemList list) {
        list.offset++;
    }

    static int getOffset(ItemList list) {
        return list.offset;
    }

    static void setOffset(ItemList list, int offset) {
        list.offset = offset;
    }

    static void setScrollText(ItemList list, String text) {
        list.scrollText = text;
    }

    static void fillScrollText(ItemList list, int offset) {
        // offset must not exceed the selected title's length, or substring throws.
        list.scrollText = getText(list).substring(offset);
    }

    static int getTextY(ItemList list) {
        // The + 1 matches the y at which paintItem draws the first line.
        return list.y + list.selectedIndex * list.getRowHeight() + 1;
    }

    static Font getFont(ItemList list) {
        return list.font;
    }
}
