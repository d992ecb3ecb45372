/*
 * A labelled drop-down form item that draws its label on one line and, beneath it, a white box
 * holding the selected option and a right arrow image. FIRE or a digit key opens a
 * ChoiceListScreen preset to the current selection and then runs the item's listener. Arrow keys
 * move focus through the form. onSizeChanged derives the text area width from the item width,
 * paddings and arrow width, and paintItem uses that width to centre or truncate the option.
 */
package unnamed;

import control.MainController;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ComboBox2 extends FormItem
{
	private String label;
	private String[] options;
	private int selectedIndex;
	private int maxOptionWidth;
	private boolean openable;
	private Image arrowImage;
	/**
	 * Space left for the option text: item width minus both paddings and the arrow width,
	 * recomputed by onSizeChanged.
	 */
	private int textWidth;
	private int arrowWidth;
	private int leftPadding;
	private int rightPadding;

	public ComboBox2(final String label, final String[] options, final MenuScreen2 menuScreen) {
		super(menuScreen);
		// -1 means nothing is selected, and paintItem then draws an empty box. A non-empty option
		// array starts at index 0.
		this.selectedIndex = -1;
		this.openable = true;
		this.options = options;
		if (this.options.length > 0) {
			this.selectedIndex = 0;
		}
		this.label = label;
		// Two text lines, the label and the box, plus 10 px of spacing.
		this.height = 2 * this.lineHeight + 10;
		try {
			this.arrowImage = Image.createImage("/image/Combo_Right.png");
			// The arrow keeps its own width but is scaled to lineHeight + 2, the same height as
			// the box drawn in paintItem.
			this.arrowImage = ImageUtils.resize(this.arrowImage, this.arrowImage.getWidth(), this.lineHeight + 2);
		}
		catch (IOException ex) { ex.printStackTrace(); }
		this.leftPadding = 4;
		this.rightPadding = 4;
		// Reads the arrow width, so it has to run after the image load.
		this.onSizeChanged();
	}

	public final void setOpenable(final boolean b) {
		this.openable = b;
	}

	public final void handleKey(final int keyCode) {
		final int gameAction = this.form.getGameAction(keyCode);
		// FIRE or any digit key opens the choice list.
		if (gameAction == Canvas.FIRE || keyCode >= Canvas.KEY_NUM0 && keyCode <= Canvas.KEY_NUM9) {
			if (this.openable) {
				new ChoiceListScreen(this.label, this.options, new ModeSelectListener(this), this.form.display).setSelection(this.selectedIndex);
			}
			// The listener runs on FIRE or a digit key even when opening is disabled.
			if (this.listener != null) {
				this.listener.perform();
			}
		}
		// UP or LEFT moves focus up. DOWN or RIGHT moves it down.
		if (gameAction == Canvas.UP || gameAction == Canvas.LEFT) {
			this.moveUp();
			return;
		}
		if (gameAction == Canvas.DOWN || gameAction == Canvas.RIGHT) {
			this.moveDown();
		}
	}

	public final void paintItem(final Graphics graphics) {
		int y = this.y;
		if (this.focused) {
			graphics.setColor(MainController.BACKGROUND_SELECT);
			graphics.fillRoundRect(this.x, y + 1 + this.lineHeight, this.width, this.lineHeight + 8, 5, 5);
			graphics.setColor(MainController.BACKGROUND_SELECT_BORDER);
			graphics.drawRoundRect(this.x, y + 1 + this.lineHeight, this.width, this.lineHeight + 8, 5, 5);
			graphics.setColor(0);
		}
		final int x = this.x + 2;
		y += 2;
		graphics.drawString(this.label, x, y, Graphics.TOP | Graphics.LEFT);
		final int boxTextY = y + (1 + this.lineHeight);
		final int boxY = this.y + (4 + this.lineHeight);
		graphics.setColor(16777215);
		graphics.fillRect(this.x + 3, boxY, this.width - 6, this.lineHeight + 2);
		graphics.setColor(10137290);
		graphics.drawRect(this.x + 3, boxY, this.width - 6, this.lineHeight + 2);
		// The arrow's right edge sits 3 px inside the item.
		graphics.drawImage(this.arrowImage, this.x + this.width - 2 - 1, boxY, Graphics.TOP | Graphics.RIGHT);
		if (this.selectedIndex != -1) {
			graphics.setColor(0);
			final int optionX = x + 2;
			// This works out to this.y + lineHeight + 4, the same as the box's top edge.
			final int optionY = boxTextY + 1;
			final String option = this.options[this.selectedIndex];
			final String fitted;
			// If truncation kept the whole option, it is centred in textWidth. Otherwise the cut
			// text loses its last two characters to "..", and it is drawn left-aligned.
			if ((fitted = TextUtils.truncateToWidth(option, this.textWidth, Font.getDefaultFont())).length() == option.length()) {
				// Anchors at the centre of optionX to optionX + textWidth. With optionX 10 and
				// textWidth 80 the anchor is x 50.
				graphics.drawString(option, (optionX + optionX + this.textWidth) / 2, optionY, Graphics.TOP | Graphics.HCENTER);
				return;
			}
			graphics.drawString(fitted.substring(0, fitted.length() - 2) + "..", optionX, optionY, Graphics.TOP | Graphics.LEFT);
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
			// With no options, the widest-option width falls back to half the item width.
			this.maxOptionWidth = this.width / 2;
		}
		this.arrowWidth = this.arrowImage.getWidth();
		// Example: width 100, a 12 px arrow and paddings of 4 and 4 give textWidth 80.
		this.textWidth = this.width - (this.rightPadding + this.leftPadding + this.arrowWidth);
	}

	/**
	 * Replaces the first option, or creates a one-element array when there is none, and selects
	 * it. The array given to the constructor is written in place.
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
