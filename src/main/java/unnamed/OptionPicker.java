/*
 * Draws a vertical list of options, each row a ring with a filled dot on the selected row, and
 * moves the selection on key presses. The height is fixed in the constructor from the option
 * count. setSelected is the only path that changes the selection and asks for a repaint.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * One-of-many choice drawn as radio rows. UP and DOWN move the mark between the options.
 */
public final class OptionPicker extends FormItem {
    private String[] options;
    private int selected;

    public OptionPicker(String[] options, MenuScreen2 form) {
        super(form);
        this.options = options;
        // Each row is lineHeight + 4 pixels tall, the same step paintItem uses; three options with
        // lineHeight 16 give 60.
        this.height = options.length * (this.lineHeight + 4);
    }

    public final int getSelected() {
        return this.selected;
    }

    public final void setSelected(int index) {
        // An out-of-range index is ignored without a repaint, so the mark stops at the first and
        // last rows instead of wrapping.
        if (index >= 0 && index < this.options.length) {
            this.selected = index;
            this.repaintAll();
        }
    }

    /** Drops the options once the screen is left. */
    public final void destroy() {
        // An empty array leaves paintItem with no rows to draw and stops setSelected from
        // accepting any index.
        this.options = new String[0];
    }

    public final void handleKey(int keyCode) {
        int gameAction = this.form.getGameAction(keyCode);
        // LEFT and RIGHT act like UP and DOWN; other game actions do nothing.
        if (gameAction == Canvas.UP || gameAction == Canvas.LEFT) {
            this.setSelected(this.selected - 1);
        } else if (gameAction == Canvas.DOWN || gameAction == Canvas.RIGHT) {
            this.setSelected(this.selected + 1);
        }
    }

    public final void paintItem(Graphics g) {
        int rowHeight = this.lineHeight + 4;
        for (int i = 0; i < this.options.length; i++) {
            int rowY = this.y + i * rowHeight;
            g.setColor(0);
            // The ring is inset 3 pixels and the dot 5. With lineHeight 16 the ring is 12 wide at
            // x+3 and the dot 8 wide at x+5, so both are centred at x+9.
            g.drawArc(this.x + 3, rowY + 3, this.lineHeight - 4, this.lineHeight - 4, 0, 360);
            if (i == this.selected) {
                g.fillArc(this.x + 5, rowY + 5, this.lineHeight - 8, this.lineHeight - 8, 0, 360);
            }
            g.drawString(this.options[i], this.x + this.lineHeight + 4, rowY + 2, Graphics.TOP | Graphics.LEFT);
        }
    }
}
