/*
 * Draws a grid of equally sized images below a title bar and rings the selected one. The
 * constructor sizes cells from the first non-null image and spreads the leftover width and height
 * as equal gaps. paint lays the images out left to right, wrapping after every columns entries.
 * moveSelection changes a static index that every grid shares and that paint reads.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class ThumbnailGrid {
    private Image titleImage;
    private Image[] images = null;
    private Image background = null;
    private int width;
    private int contentHeight;
    private int cellWidth;
    private int cellHeight;
    private int columns;
    private int rows;
    private int rowY = 0;
    private int drawX = 0;
    private int bgColor = 16777113;
    private int titleColor = 16777164;
    private int textColor = 16777215;
    private int highlightColor = 5673423;
    /**
     * Static, so the selection carries over to a new grid.
     */
    public static int selectedIndex = 0;
    private String title = "";
    private Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    private int titleBarHeight = 0;
    /**
     * hGap is static, so building another grid changes the gap used by earlier ones.
     */
    private static int hGap = 0;
    private int vGap = 0;

    public ThumbnailGrid(Image[] images, int width, int height, int columns, String title) {
        try {
            this.title = title;
            this.images = images;
            this.background = HomeCanvas.backgroundImage;
            this.width = width;
            // The title bar is the font height plus 3 pixels above and below, matching the y of 3
            // used for the title text in paint.
            this.titleBarHeight = this.font.getHeight() + 6;
            this.contentHeight = height - this.titleBarHeight;
            this.titleImage = Image.createImage("/image/Title.png");
            this.titleImage = ImageUtils.resize(this.titleImage, width, this.titleBarHeight);
            Image first;
            if ((first = ImageUtils.firstLoaded(images)) != null) {
                this.cellWidth = first.getWidth();
                this.cellHeight = first.getHeight();
            }

            this.columns = columns;
            // Rows are rounded up: 7 images in 3 columns give 3 rows.
            this.rows = images.length / columns;
            if (images.length % columns != 0) {
                ++this.rows;
            }

            // Gaps split the free space evenly, counting both edges. Example: width 240, cell 60
            // and 3 columns give (240 - 180) / 4 = 15 pixels.
            hGap = (this.width - this.cellWidth * columns) / (columns + 1);
            // The height left for cells is contentHeight minus the title image height, and
            // contentHeight already excludes the title bar.
            this.vGap = (this.contentHeight - this.titleImage.getHeight() - this.cellHeight * this.rows) / (this.rows + 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final Font getFont() {
        return this.font;
    }

    public final int getTitleBarHeight() {
        return this.titleBarHeight;
    }

    public final int getContentHeight() {
        return this.contentHeight;
    }

    public static int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Under the layout in paint, a step of 1 moves along a row and a step equal to columns moves
     * one row down.
     */
    public final void moveSelection(int step) {
        // An out-of-range step bounces back instead of moving. From index 0, step -1 goes to 1; a
        // bounce that would leave the grid too keeps the selection.
        if (selectedIndex + step < 0 || selectedIndex + step >= this.images.length) {
            if (selectedIndex - step >= 0 && selectedIndex - step < this.images.length) {
                selectedIndex -= step;
            }
        } else {
            selectedIndex += step;
        }

    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void paint(Graphics g) {
        this.rowY = 0;
        this.drawX = 0;
        g.setColor(this.bgColor);
        g.fillRect(0, 0, this.width, this.contentHeight);
        g.drawRegion(this.background, 0, 0, this.width, this.contentHeight, Sprite.TRANS_NONE, 0, 0, Graphics.TOP | Graphics.LEFT);
        g.setColor(this.titleColor);
        g.drawImage(this.titleImage, this.drawX, this.rowY, Graphics.TOP | Graphics.LEFT);
        g.setColor(this.textColor);
        g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
        g.drawString(this.title, this.width / 2, 3, Graphics.TOP | Graphics.HCENTER);
        int column = 1;
        this.rowY = this.titleImage.getHeight();
        this.drawX = 0;

        // Cells sit at x = hGap + c × (cellWidth + hGap) for column c counted from 0, and each
        // later row drops by cellHeight + vGap.
        for(int index = 0; index < this.images.length; ++index) {
            if (column > this.columns) {
                this.rowY += this.cellHeight + this.vGap;
                this.drawX = 0;
                column = 1;
            }

            if (index == selectedIndex) {
                int previousColor = g.getColor();
                g.setColor(this.highlightColor);
                // The highlight is a rounded rectangle 5 pixels larger than the cell on each side,
                // drawn before the image so the image sits on top.
                g.fillRoundRect(this.drawX + hGap - 5, this.rowY + this.vGap - 5, this.cellWidth + 10, this.cellHeight + 10, 10, 10);
                g.setColor(previousColor);
            }

            g.drawImage(this.images[index], this.drawX + hGap, this.rowY + this.vGap, Graphics.TOP | Graphics.LEFT);
            this.drawX += this.cellWidth + hGap;
            ++column;
        }

        System.gc();
    }

    static void openSectionMenu() {
        new HomeMenu();
    }
}
