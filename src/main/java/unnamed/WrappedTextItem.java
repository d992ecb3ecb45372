/*
 * Shows a label followed by word-wrapped text as a non-selectable item on a MenuScreen2 form.
 * wrapText splits the text into lines whenever it is set, created or resized, and the item's
 * height is the text font height times the line count. The first line sits after the label on the
 * same row, so it gets a narrower width than later lines. Key presses only repaint or scroll the
 * form.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class WrappedTextItem extends FormItem implements RowLayout {
    private String label;
    private String text;
    private Font textFont;
    private Font labelFont;
    private Vector lines;
    /**
     * Cached size of lines, used for height and painting; onSizeChanged compares the old value to
     * decide whether to relayout.
     */
    private int lineCount;

    public final void setText(String s) {
        this.text = s;
        this.lines = wrapText(this.text, this.textFont, 
                this.width - 4,
                this.width - 8
                - this.labelFont.stringWidth(this.label));
        this.lineCount = this.lines.size();
        // With null text the vector is empty, so the height becomes 0.
        this.setHeight(this.textFont.getHeight() * this.lineCount);
    }

    public WrappedTextItem(String label, String text,
            Font labelFont, Font textFont, MenuScreen2 form) {
        super(form);
        this.label = label;
        // A non-empty label gets one trailing space, and its width, space included, is taken off
        // the first-line limit.
        if (!this.label.equals("")) {
            this.label = this.label + " ";
        }
        this.text = text;
        this.labelFont = labelFont;
        this.textFont = textFont;
        this.lines = wrapText(this.text, this.textFont,
                this.width - 4,
                this.width - 8
                - this.labelFont.stringWidth(this.label));
        this.lineCount = this.lines.size();
        this.setHeight(this.textFont.getHeight() * this.lineCount);
    }

    public final void handleKey(int keyCode) {
        int gameAction;
        // FIRE repaints, UP and LEFT scroll up, DOWN and RIGHT scroll down.
        if ((gameAction = this.form.getGameAction(keyCode)) == Canvas.FIRE) {
            this.repaintAll();
        }

        if (gameAction != Canvas.UP && gameAction != Canvas.LEFT) {
            if (gameAction == Canvas.DOWN || gameAction == Canvas.RIGHT) {
                this.moveDown();
            }
        } else {
            this.moveUp();
        }

    }

    public final void paintItem(Graphics g) {
        // Text starts 2 pixels in from the item's left edge; the wrap widths take off 4 pixels for
        // later lines, and 8 plus the label width for the first.
        int x = this.x + 2;
        int y = this.y;
        if (this.focused) {
            g.setColor(10137290);
            g.drawRect(this.x, y, this.width, this.height);
        }

        g.setColor(0);
        g.setFont(this.labelFont);
        g.drawString(this.label, x, y, Graphics.TOP | Graphics.LEFT);
        if (this.lineCount > 0) {
            g.setFont(this.textFont);
            // Only the first line is shifted right by the label width; later lines start back at
            // x.
            int lx = x + this.labelFont.stringWidth(this.label);
            g.drawString((String) this.lines.elementAt(0), lx, y, Graphics.TOP | Graphics.LEFT);
            if (this.lineCount > 1) {
                int i = 1;
                while (i < this.lineCount) {
                    y = this.y + i * this.textFont.getHeight();
                    g.drawString((String) this.lines.elementAt(i), x, y, Graphics.TOP | Graphics.LEFT);
                    ++i;
                }
            }
        }

    }

    // Breaks the text at spaces; the first line is narrower to leave room for the label.
    private static Vector wrapText(String s, Font font, int lineWidth, int firstLineWidth) {
        Vector vector = new Vector();
        // Null text gives no lines; an empty string gives one empty line, because spacePos -1
        // already equals length minus 1.
        if (s == null) {
            return vector;
        } else {
            boolean more = true;
            int start = 0;
            int lineW = 0;
            int spacePos = -1;
            int prevSpace = -1;
            while (more) {
                prevSpace = spacePos;
                // Reached when the previous search ended at the last character, so the rest from
                // start is the final line. Example at one unit per character, first limit 3, later
                // limit 10, text "ab cd": pass one measures "ab" (2) and goes on, pass two
                // measures "ab cd" (5 > 3), emits "ab " and switches to limit 10, and pass three
                // emits "cd".
                if (spacePos == s.length() - 1) {
                    more = false;
                    vector.addElement(s.substring(start, prevSpace + 1));
                } else {
                    if ((spacePos = s.indexOf(' ', prevSpace + 1)) == -1) {
                        spacePos = s.length() - 1;
                    }

                    // Measures from the line start up to the next space, or through the last
                    // character. Once that exceeds the current limit, the text up to the previous
                    // space becomes a line. Emitted lines keep their trailing space.
                    lineW = font.substringWidth(s, start, spacePos - start + (s.charAt(spacePos) == ' ' ? 0 : 1));
                    if (lineW > firstLineWidth) {
                        // After the first emitted line, every later line uses the full width.
                        firstLineWidth = lineWidth;
                        vector.addElement(s.substring(start, prevSpace + 1));
                        start = prevSpace + 1;
                    }
                }
            }

            return vector;
        }
    }

    /**
     * One row is one text-font line tall.
     */
    public final int getRowHeight() {
        return this.textFont.getHeight();
    }

    public final boolean isSelectable() {
        return false;
    }

    /**
     * Rewraps at the current width, but relayouts, resets the scrollbar and repaints the form only
     * when the line count changes. A new width with the same count keeps the old height.
     */
    public final void onSizeChanged() {
        this.lines = wrapText(this.text, this.textFont, this.width - 4, this.width - 8 - this.labelFont.stringWidth(this.label));
        int prevLineCount = this.lineCount;
        this.lineCount = this.lines.size();
        if (prevLineCount != this.lineCount) {
            this.height = this.textFont.getHeight() * this.lineCount;
            this.form.layoutItems();
            this.form.initScrollbar();
            this.form.repaint();
        }

    }
}
