/*
 * A non-interactive form item that shows either word-wrapped text or an image. Text is wrapped to
 * the item width minus 4, and the height is one font line per wrapped line. paintItem picks an x
 * from the Graphics anchor bits in alignment and draws each line or the image.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class LabelItem extends FormItem
{
	private String[] lines;
	private Font font;
	private Image image;
	private int alignment;

	/**
	 * Example: a font 14 px high and text that wraps into 3 lines give a height of 42.
	 */
	public final void setText(final String s) {
		this.lines = TextUtils.wrapText(s, this.font, this.width - 4);
		this.setHeight(this.font.getHeight() * this.lines.length);
	}

	public LabelItem(final String s, final int alignment, final Font font, final MenuScreen2 menuScreen) {
		super(menuScreen);
		this.alignment = alignment;
		this.font = font;
		// Wraps against whatever width the item has at construction, while setText rewraps against
		// the current width.
		this.lines = TextUtils.wrapText(s, this.font, this.width - 4);
		this.setHeight(this.font.getHeight() * this.lines.length);
	}

	public LabelItem(final Image image, final int alignment, final MenuScreen2 menuScreen) {
		super(menuScreen);
		this.image = image;
		// The alignment argument is not used; images are always centred.
		this.alignment = Graphics.TOP | Graphics.HCENTER;
		this.setHeight(image.getHeight());
	}

	/**
	 * Only navigation keys are handled. UP or LEFT moves focus up, DOWN or RIGHT moves it down,
	 * and other keys are ignored.
	 */
	public final void handleKey(final int keyCode) {
		final int gameAction = this.form.getGameAction(keyCode);
		if (gameAction == Canvas.UP || gameAction == Canvas.LEFT) {
			this.moveUp();
			return;
		}
		if (gameAction == Canvas.DOWN || gameAction == Canvas.RIGHT) {
			this.moveDown();
		}
	}

	public final void paintItem(final Graphics graphics) {
		if (this.image != null) {
			// alignment is a Graphics anchor. RIGHT anchors at width, LEFT at x, and otherwise
			// HCENTER at width / 2.
			if ((Graphics.RIGHT & this.alignment) != 0) {
				graphics.drawImage(this.image, this.width, this.y, this.alignment);
				return;
			}
			if ((Graphics.LEFT & this.alignment) != 0) {
				graphics.drawImage(this.image, this.x, this.y, this.alignment);
				return;
			}
			graphics.drawImage(this.image, this.width / 2, this.y, this.alignment);
			return;
		}
		else {
			int lineY = this.y;
			// Focus shows as a rectangle outline around the text block, with no fill.
			if (this.focused) {
				graphics.setColor(10137290);
				graphics.drawRect(this.x, this.y, this.width, this.height);
			}
			graphics.setColor(0);
			graphics.setFont(this.font);
			int lineX;
			// Uses the same anchor rule as the image branch, except that LEFT text is inset 2 px.
			if ((Graphics.RIGHT & this.alignment) != 0) {
				lineX = this.width;
			}
			else if ((Graphics.LEFT & this.alignment) != 0) {
				lineX = this.x + 2;
			}
			else {
				lineX = this.width / 2;
			}
			for (int i = 0; i < this.lines.length; ++i) {
				graphics.drawString(this.lines[i], lineX, lineY, this.alignment);
				// Lines are stacked one font height apart, starting from the item's top.
				lineY += this.font.getHeight();
			}
		}
	}
}
