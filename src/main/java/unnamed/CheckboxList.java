/*
 * Uses the rows array itself as the checked state: fire flips rows[i][1] in place, and
 * getCheckedItems reads those same arrays. UP and DOWN move within the list and call moveUp or
 * moveDown only at the first or last row. The static accessors let other classes read and write
 * the list's fields. paintItem draws displayText, when it is not empty, in place of the focused
 * row's label, and stopScroll interrupts the scroller and blanks that text on each selection
 * change or clear.
 */
package unnamed;

import control.MainController;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * List of rows {label, "0" or "1"} with a check box each. UP and DOWN move between rows and fire
 * toggles the selected one. A label too long for the row scrolls through ScrollThread while the
 * list has focus.
 */
public final class CheckboxList extends FormItem implements RowLayout {
    private String[][] rows;
    private int selectedIndex;
    private Font font = Font.getDefaultFont();
    private String displayText = "";
    private boolean needsRedraw;
    private Thread scroller;

    public CheckboxList(String[][] rows, MenuScreen2 form) {
        super(form);
        this.setItems(rows);
    }

    public final void setItems(String[][] rows) {
        this.rows = rows;
        this.selectedIndex = 0;
        // Height is at least one row, so an empty list still takes room: with font height 12, 0
        // rows gives 16 px and 3 rows give 48 px.
        this.setHeight(Math.max(1, rows.length) * this.getRowHeight());
        // Lets the form decide again whether the list scrolls by rows.
        if (this.form.getSelectedItem() == this) {
            this.form.setSelectedIndex(this.form.getSelectedIndex());
        }
    }

    /** Row indexes, as Integers, of the checked rows. */
    public final Vector getCheckedItems() {
        Vector checked = new Vector();
        for (int i = 0; i < this.rows.length; i++) {
            if ("1".equals(this.rows[i][1])) {
                checked.addElement(new Integer(i));
            }
        }
        return checked;
    }

    public final void clear() {
        this.stopScroll();
        // Clearing goes through setItems, so selectedIndex returns to 0 and the height drops to
        // one row.
        this.setItems(new String[0][0]);
    }

    public final void stopScroll() {
        if (this.scroller != null) {
            this.scroller.interrupt();
            this.scroller = null;
        }
        this.displayText = "";
    }

    public final int getRowHeight() {
        return this.font.getHeight() + 4;
    }

    public final boolean isSelectable() {
        return true;
    }

    public final void handleKey(int keyCode) {
        int gameAction = this.form.getGameAction(keyCode);
        // Guarded by rows.length > 0 because selectedIndex 0 does not exist in an empty list; "1"
        // flips to "0", and any other value, null included, becomes "1".
        if ((gameAction == Canvas.FIRE || keyCode == Canvas.KEY_NUM5) && this.rows.length > 0) {
            this.rows[this.selectedIndex][1] = "1".equals(this.rows[this.selectedIndex][1]) ? "0" : "1";
            this.repaintAll();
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
        this.keepRowInView(getSelectedY(this), this.getRowHeight());
        this.stopScroll();
        this.onSelected();
        this.repaintAll();
    }

    public final void paintItem(Graphics g) {
        // The box side is font height minus 4; the check mark is inset 2 px and drawn 3 px
        // smaller, so it stays inside the border.
        int box = this.font.getHeight() - 4;
        g.setFont(this.font);
        for (int i = 0; i < this.rows.length; i++) {
            int rowY = this.y + i * this.getRowHeight();
            if (this.focused && i == this.selectedIndex) {
                g.setColor(MainController.BACKGROUND_SELECT);
                g.fillRoundRect(this.x, rowY, this.width, this.getRowHeight(), 5, 5);
            }
            g.setColor(0);
            g.drawRect(this.x + 3, rowY + 4, box, box);
            if ("1".equals(this.rows[i][1])) {
                g.fillRect(this.x + 5, rowY + 6, box - 3, box - 3);
            }
            String label = this.focused && i == this.selectedIndex && this.displayText.length() > 0 ? this.displayText : this.rows[i][0];
            g.drawString(label, this.x + box + 8, rowY + 2, Graphics.TOP | Graphics.LEFT);
        }
    }

    public final void onSelected() {
        // The label starts at x + box + 8, that is x + fontHeight + 4, and the check leaves 4 px
        // more. With width 120 and font height 14, labels wider than 98 px scroll. The scroller ==
        // null test keeps a second thread from starting, and the row count test covers an empty
        // list.
        if (this.scroller == null && this.rows.length > this.selectedIndex
                && this.font.stringWidth(this.rows[this.selectedIndex][0]) > this.width - this.font.getHeight() - 8) {
            this.needsRedraw = true;
            this.scroller = new ScrollThread(this);
            this.scroller.start();
        }
    }

    static String getScrollText(CheckboxList list) {
        return list.rows[list.selectedIndex][0];
    }

    static boolean isNeedsRedraw(CheckboxList list) {
        return list.needsRedraw;
    }

    static void clearRedraw(CheckboxList list, boolean value) {
        list.needsRedraw = value;
    }

    static void setDisplayText(CheckboxList list, String text) {
        list.displayText = text;
    }

    /**
     * index must not exceed the selected label's length, or substring throws.
     */
    static void fillTextFrom(CheckboxList list, int index) {
        list.displayText = getScrollText(list).substring(index);
    }

    static int getSelectedY(CheckboxList list) {
        return list.y + list.selectedIndex * list.getRowHeight();
    }

    static Font getFont(CheckboxList list) {
        return list.font;
    }
}
