/*
 * Keeps the full text apart from displayText, which paintItem draws vertically centred beside the
 * icon. reset fits the head of the text into the width the icon leaves and stores in offset how
 * many characters fit; onSizeChanged reruns it, so the cut follows the item's width. running is
 * set when a TextScrollThread starts and cleared on deselection, and onSelected starts none while
 * it is set. The static accessors and redraw give that thread the text, the fit count and a
 * repaint.
 */
package unnamed;

import control.MainController;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * One-line menu entry with an optional icon. Fire runs the listener. While focused, a label too
 * long for the row alternates with its tail through TextScrollThread.
 */
public final class ListItem2 extends FormItem {
    private String text;
    private String displayText;
    private Font font;
    private boolean highlighted;
    /** Number of characters that fit in the row. */
    private int offset;
    boolean running;

    public ListItem2(MenuScreen2 form, String text, Font font, Image icon, boolean highlighted) {
        super(form);
        this.text = text;
        this.font = font;
        this.icon = icon;
        this.highlighted = highlighted;
        // The height is the larger of font and icon height plus 6: font 14 with a 16 px icon gives
        // 22.
        this.height = Math.max(font.getHeight(), icon == null ? 0 : icon.getHeight()) + 6;
        this.onSizeChanged();
    }

    public final void paintItem(Graphics g) {
        if (this.focused || this.highlighted) {
            g.setColor(MainController.BACKGROUND_SELECT);
            g.fillRoundRect(this.x, this.y, this.width, this.height, 5, 5);
            g.setColor(MainController.BACKGROUND_SELECT_BORDER);
            g.drawRoundRect(this.x, this.y, this.width, this.height, 5, 5);
        }
        int textX = this.x + 3;
        if (this.icon != null) {
            g.drawImage(this.icon, textX, this.y + (this.height - this.icon.getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
            textX += this.icon.getWidth() + 3;
        }
        g.setColor(0);
        g.setFont(this.font);
        g.drawString(this.displayText, textX, this.y + (this.height - this.font.getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
    }

    public final void handleKey(int keyCode) {
        int gameAction = this.form.getGameAction(keyCode);
        if ((gameAction == Canvas.FIRE || keyCode == Canvas.KEY_NUM5) && this.listener != null) {
            this.listener.perform();
        } else if (gameAction == Canvas.UP || gameAction == Canvas.LEFT) {
            this.moveUp();
        } else if (gameAction == Canvas.DOWN || gameAction == Canvas.RIGHT) {
            this.moveDown();
        }
    }

    public final void onSizeChanged() {
        reset(this);
    }

    public final void onSelected() {
        // offset is below the text length only when reset had to cut the text, so a label that
        // fits never starts a thread.
        if (!this.running && this.offset < this.text.length()) {
            this.running = true;
            new TextScrollThread(this).start();
        }
    }

    public final void onDeselected() {
        this.running = false;
    }

    final void redraw() {
        this.repaintAll();
    }

    /** Shows the head of the text, cut with ".." when it does not fit. */
    static void reset(ListItem2 item) {
        // The room is width minus 3 px of padding on each side and, with an icon, minus its width
        // plus a 3 px gap: width 170 with a 16 px icon leaves 145.
        int room = item.width - 6 - (item.icon == null ? 0 : item.icon.getWidth() + 3);
        String fitted = TextUtils.truncateToWidth(item.text, room, item.font);
        item.offset = fitted.length();
        // When more than 2 characters fit, the last two are replaced by "..": 9 fitting characters
        // of "Tuyen dung nhan vien" show as "Tuyen d..". With 2 or fewer, the fitted head is shown
        // without "..".
        item.displayText = item.offset < item.text.length() && item.offset > 2
                ? fitted.substring(0, item.offset - 2) + ".." : fitted;
    }

    static String getText(ListItem2 item) {
        return item.text;
    }

    static void setText(ListItem2 item, String text) {
        item.displayText = text;
    }

    static int getOffset(ListItem2 item) {
        return item.offset;
    }
}
