package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Shows either an image or text wrapped to the item width. Keys only move focus.
 */
public final class LabelItem extends FormItem
{
	private String[] lines;
	private Font font;
	private Image image;
	private int alignment;

	public final void setText(final String s) {
		// Leaves a 2 px margin on each side. The height is one font line per wrapped line.
		this.lines = TextUtils.wrapText(s, this.font, this.width - 4);
		this.setHeight(this.font.getHeight() * this.lines.length);
	}

	public LabelItem(final String s, final int alignment, final Font font, final MenuScreen2 menuScreen) {
		super(menuScreen);
		this.alignment = alignment;
		this.font = font;
		this.lines = TextUtils.wrapText(s, this.font, this.width - 4);
		this.setHeight(this.font.getHeight() * this.lines.length);
	}

	/**
	 * This form leaves lines null, so paintItem always takes the image branch for it.
	 */
	public LabelItem(final Image image, final int n, final MenuScreen2 menuScreen) {
		super(menuScreen);
		this.image = image;
		// 17 is the Graphics anchor TOP|HCENTER.
		this.alignment = 17;
		this.setHeight(image.getHeight());
	}

	public final void handleKey(final int n) {
		final int gameAction = this.form.getGameAction(n);
		if (gameAction == 1 || gameAction == 2) {
			this.moveUp();
			return;
		}
		if (gameAction == 6 || gameAction == 5) {
			this.moveDown();
		}
	}

	public final void paintItem(final Graphics graphics) {
		if (this.image != null) {
			// alignment is a Graphics anchor. RIGHT (8) anchors at width, LEFT (4) at x, and
			// otherwise HCENTER at width / 2.
			if ((0x8 & this.alignment) != 0x0) {
				graphics.drawImage(this.image, this.width, this.y, this.alignment);
				return;
			}
			if ((0x4 & this.alignment) != 0x0) {
				graphics.drawImage(this.image, this.x, this.y, this.alignment);
				return;
			}
			graphics.drawImage(this.image, this.width / 2, this.y, this.alignment);
			return;
		}
		else {
			int n = this.y;
			if (this.focused) {
				graphics.setColor(10137290);
				graphics.drawRect(this.x, this.y, this.width, this.height);
			}
			graphics.setColor(0);
			graphics.setFont(this.font);
			int n2;
			if ((0x8 & this.alignment) != 0x0) {
				n2 = this.width;
			}
			else if ((0x4 & this.alignment) != 0x0) {
				n2 = this.x + 2;
			}
			else {
				n2 = this.width / 2;
			}
			// Lines are stacked downward, one font height apart, all with the same anchor.
			for (int i = 0; i < this.lines.length; ++i) {
				graphics.drawString(this.lines[i], n2, n, this.alignment);
				n += this.font.getHeight();
			}
		}
	}
}
