package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Form item that draws a label line and, under it, a box holding the chosen option with an arrow
 * image at its right edge.
 */
public final class ComboBox2 extends FormItem
{
	private String label;
	private String[] options;
	private int selectedIndex;
	private int maxOptionWidth;
	private boolean openable;
	private Image arrowImage;
	private int textWidth;
	private int arrowWidth;
	private int leftPadding;
	private int rightPadding;

	public ComboBox2(final String label, final String[] options, final MenuScreen2 menuScreen) {
		super(menuScreen);
		// -1 means nothing is chosen, and paintItem then skips the option text. It stays -1 only
		// when options is empty.
		this.selectedIndex = -1;
		this.openable = true;
		this.options = options;
		if (this.options.length > 0) {
			this.selectedIndex = 0;
		}
		this.label = label;
		// Two text rows (the label and the box) plus 10 px of margin.
		this.height = 2 * this.lineHeight + 10;
		try {
			this.arrowImage = Image.createImage("/image/Combo_Right.png");
			// The arrow keeps its own width and is scaled to the box height, lineHeight + 2.
			this.arrowImage = ImageUtils.resize(this.arrowImage, this.arrowImage.getWidth(), this.lineHeight + 2);
		}
		catch (IOException ex) { ((Throwable) ex).printStackTrace(); }
		this.leftPadding = 4;
		this.rightPadding = 4;
		// Runs last because it reads arrowImage and both paddings.
		this.onSizeChanged();
	}

	public final void setOpenable(final boolean b) {
		this.openable = b;
	}

	public final void handleKey(final int n) {
		final int gameAction = this.form.getGameAction(n);
		// Game action 8 is FIRE, and key codes 48–57 are the digit keys 0–9. Any of them opens the
		// choice list.
		if (gameAction == 8 || n == 48 || n == 49 || n == 50 || n == 51 || n == 52 || n == 53 || n == 54 || n == 55 || n == 56 || n == 57) {
			if (this.openable) {
				new ChoiceListScreen(this.label, this.options, new ModeSelectListener(this), this.form.display).setSelection(this.selectedIndex);
			}
			// The listener runs whether or not the list was opened.
			if (this.listener != null) {
				this.listener.perform();
			}
		}
		// UP (1) or LEFT (2) moves focus up. DOWN (6) or RIGHT (5) moves it down.
		if (gameAction == 1 || gameAction == 2) {
			this.moveUp();
			return;
		}
		if (gameAction == 6 || gameAction == 5) {
			this.moveDown();
		}
	}

	public final void paintItem(final Graphics graphics) {
		int y = this.y;
		if (this.focused) {
			graphics.setColor(10403044);
			graphics.fillRoundRect(this.x, y + 1 + this.lineHeight, this.width, this.lineHeight + 8, 5, 5);
			graphics.setColor(7907044);
			graphics.drawRoundRect(this.x, y + 1 + this.lineHeight, this.width, this.lineHeight + 8, 5, 5);
			graphics.setColor(0);
		}
		final int x = this.x + 2;
		y += 2;
		graphics.drawString(this.label, x, y, 20);
		final int n = y + (1 + this.lineHeight);
		final int x2 = this.x;
		final int n2 = this.y + (4 + this.lineHeight);
		final Graphics graphics2 = graphics;
		final int y2 = n2;
		graphics2.setColor(16777215);
		graphics2.fillRect(x2 + 3, y2, this.width - 6, this.lineHeight + 2);
		graphics2.setColor(10137290);
		graphics2.drawRect(x2 + 3, y2, this.width - 6, this.lineHeight + 2);
		// Anchor 24 is TOP|RIGHT, so the arrow's right edge sits 3 px inside the item.
		graphics2.drawImage(this.arrowImage, this.x + this.width - 2 - 1, n2, 24);
		if (this.selectedIndex != -1) {
			graphics.setColor(0);
			final int n3 = x + 2;
			final int n4 = n + 1;
			final String s;
			String s2;
			// If truncation kept the whole option, it is centred in textWidth (anchor 17,
			// TOP|HCENTER). Otherwise the cut text loses its last two characters to "..", and it
			// is drawn left-aligned.
			if ((s2 = TextUtils.truncateToWidth(s = this.options[this.selectedIndex], this.textWidth, Font.getDefaultFont())).length() == s.length()) {
				graphics.drawString(s, (n3 + n3 + this.textWidth) / 2, n4, 17);
				return;
			}
			graphics.drawString(s2.substring(0, s2.length() - 2) + "..", n3, n4, 20);
		}
	}

	public final void onSizeChanged() {
		if (this.options.length > 0) {
			final Font defaultFont = Font.getDefaultFont();
			this.maxOptionWidth = 0;
			for (int i = 0; i < this.options.length; ++i) {
				final int stringWidth;
				if (this.maxOptionWidth < (stringWidth = defaultFont.stringWidth(this.options[i]))) {
					this.maxOptionWidth = stringWidth;
				}
			}
		}
		else {
			// With no options, the width falls back to half the item width.
			this.maxOptionWidth = this.width / 2;
		}
		this.arrowWidth = this.arrowImage.getWidth();
		// Space left for option text. For example, width 120 and arrow 12 give 120 - (4 + 4 + 12)
		// = 100.
		this.textWidth = this.width - (this.rightPadding + this.leftPadding + this.arrowWidth);
	}

	/**
	 * Replaces only the first option, or creates a one-element array when there are none, then
	 * selects it.
	 */
	public final void setText(final String s) {
		if (this.options == null || this.options.length == 0) {
			this.options = new String[] { s };
		}
		else {
			this.options[0] = s;
		}
		this.selectedIndex = 0;
	}

	// Lets the choice list write back the picked entry.
	static int setSelectedIndex(final ComboBox2 comboBox, final int selectedIndex) {
		comboBox.selectedIndex = selectedIndex;
		return selectedIndex;
	}
}
