/*
 * Focusable form row that draws a title above a boxed single-line text field. Fire or a digit key
 * opens a DetailPopup with the full title and text. The constructor sizes the row for two lines
 * and derives the usable text width through onSizeChanged. paintItem cuts the text to that width,
 * and handleKey moves focus between rows. The static setText lets other classes in the package
 * replace the text.
 */
package unnamed;

import control.MainController;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class JobItem extends FormItem {
	private String title;
	private String text;
	private int itemWidth;
	private int textWidth;
	private int leftPadding;
	private int rightPadding;

	public JobItem(String title, String text, int width, MenuScreen2 form) {
		super(form);
		this.itemWidth = width;
		this.title = title;
		this.text = text;
		// Two text lines plus 10 pixels of spacing, so a 16-pixel lineHeight gives a 42-pixel row.
		this.height = this.lineHeight * 2 + 10;
		this.rightPadding = 4;
		this.leftPadding = 4;
		// textWidth comes from the inherited width field, which this constructor does not set;
		// itemWidth is only passed on to the popup.
		this.onSizeChanged();
	}

	public final String getText() {
		return this.text;
	}

	public final void handleKey(int keyCode) {
		int gameAction = this.form.getGameAction(keyCode);
		// fire or any digit key opens the detail popup
		if (gameAction == Canvas.FIRE || keyCode >= Canvas.KEY_NUM0 && keyCode <= Canvas.KEY_NUM9) {
			new DetailPopup(this.title, this.text, this.itemWidth,
					new ListItemSelectResult(this), this.form.titleIcon);
		}
		// UP or LEFT moves focus up, DOWN or RIGHT moves it down. This check runs even after the
		// popup opens.
		if (gameAction == Canvas.UP || gameAction == Canvas.LEFT) {
			this.moveUp();
		} else if (gameAction == Canvas.DOWN || gameAction == Canvas.RIGHT) {
			this.moveDown();
		}
	}

	public final void paintItem(Graphics g) {
		if (this.focused) {
			g.setColor(MainController.BACKGROUND_SELECT);
			g.fillRoundRect(this.x, this.y, this.width, this.height, 5, 5);
			g.setColor(MainController.BACKGROUND_SELECT_BORDER);
			g.drawRoundRect(this.x, this.y, this.width, this.height, 5, 5);
			g.setColor(0);
		}
		// The title starts 2 pixels down and 3 in; after the next step the field box top sits at y
		// + 3 + lineHeight.
		int txtX = this.x + 3;
		int yCurr = this.y + 2;
		g.drawString(this.title, txtX, yCurr, Graphics.TOP | Graphics.LEFT);
		yCurr += 1 + this.lineHeight;
		g.setColor(16777215);
		g.fillRect(txtX, yCurr, this.width - 6, this.lineHeight + 2);
		g.setColor(10137290);
		g.drawRect(txtX, yCurr, this.width - 6, this.lineHeight + 2);
		if (this.text != null) {
			g.setColor(0);
			yCurr++;
			txtX += 2;
			// The text is cut to the box width less 2 pixels in the default font. If nothing was
			// cut, the whole text is drawn. Otherwise the last two kept characters become "..", so
			// a fit of "Engineer" is drawn as "Engine..".
			String fitted = TextUtils.truncateToWidth(this.text, this.textWidth - 2, Font.getDefaultFont());
			if (fitted.length() == this.text.length()) {
				g.drawString(this.text, txtX, yCurr, Graphics.TOP | Graphics.LEFT);
			} else {
				g.drawString(fitted.substring(0, fitted.length() - 2) + "..", txtX, yCurr,
						Graphics.TOP | Graphics.LEFT);
			}
		}
	}

	public final void onSizeChanged() {
		// Usable text width is the row width minus 4 pixels on each side, so a 176-pixel row
		// leaves 168.
		this.textWidth = this.width - (this.leftPadding + this.rightPadding);
	}

	static String setText(JobItem item, String text) {
		item.text = text;
		return text;
	}
}
