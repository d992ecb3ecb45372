/*
 * A form item that draws a label on the left and, to its right, a box showing the selected entry
 * with an arrow image at the box's right edge. Fire or a digit key opens a ChoiceListScreen over
 * all entries, preselected at the current index, with a ListSelectionHandler to take the choice;
 * up/left and down/right call moveUp and moveDown. onSizeChanged derives the label, box and text
 * widths that paintItem uses, and both the constructor and setItems call it again. A selectedIndex
 * of -1 means no entry is selected, and the box is then left empty.
 */
package unnamed;

import control.MainController;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ComboBox extends FormItem {
  private String label;
  private int selectedIndex;
  private String[] items;
  private Image arrowImage;
  private int itemWidth;
  private int arrowWidth;
  private int textAreaWidth;
  private int labelWidth;
  private int boxWidth;
  private boolean enabled;
  
  public ComboBox(String text, String[] items, MenuScreen2 form) {
    super(form);
    // The index starts at -1, meaning no selection, and becomes 0 only when there is at least one
    // entry.
    this.selectedIndex = -1;
    this.enabled = true;
    this.items = items;
    if (this.items.length > 0) {
		this.selectedIndex = 0;
	}
    this.label = text;
    this.height = this.lineHeight + 8;
    try {
      this.arrowImage = Image.createImage("/image/Combo_Right.png");
      // The arrow keeps its width and is scaled to lineHeight + 2 px tall, the same height as the
      // box drawn in paintItem.
      this.arrowImage = ImageUtils.resize(this.arrowImage, this.arrowImage.getWidth(), this.lineHeight + 2);
    } catch (IOException e) {
      e.printStackTrace();
    } 
    this.arrowWidth = this.arrowImage.getWidth();
    this.onSizeChanged();
  }
  
  public final int getSelectedIndex() {
    return this.selectedIndex;
  }
  
  public final void setItems(String[] items) {
    this.items = items;
    // Keeps the current selection while it is still in range. Otherwise the first entry is
    // selected, or none when there are no entries.
    if (this.selectedIndex >= this.items.length || this.selectedIndex == -1) {
		this.selectedIndex = this.items.length > 0 ? 0 : -1;
	}
    this.onSizeChanged();
    this.repaintAll();
  }
  
  public final void handleKey(int keyCode) {
    int gameAction;
    // fire or any digit key opens the full item list
    if (((gameAction = this.form.getGameAction(keyCode)) == Canvas.FIRE || keyCode >= Canvas.KEY_NUM0 && keyCode <= Canvas.KEY_NUM9) && this.enabled) {
      (new ChoiceListScreen(this.label, this.items, new ListSelectionHandler(this), this.form.display)).setSelection(this.selectedIndex);
    }

    // Direction keys are checked on every key press, separately from the list-opening test above.
    if (gameAction != Canvas.UP && gameAction != Canvas.LEFT) {
      if (gameAction == Canvas.DOWN || gameAction == Canvas.RIGHT) {
		this.moveDown();
	}
    } else {
		this.moveUp();
	}

  }
  public final void paintItem(Graphics g) {
    if (this.focused) {
      // The focus highlight starts 2 px right of the label and is boxWidth + 4 wide, so it frames
      // the box drawn below.
      int highlightX = this.x + this.labelWidth + 2;
      g.setColor(MainController.BACKGROUND_SELECT);
      g.fillRoundRect(highlightX, this.y, this.boxWidth + 4, this.height, 5, 5);
      g.setColor(MainController.BACKGROUND_SELECT_BORDER);
      g.drawRoundRect(highlightX, this.y, this.boxWidth + 4, this.height, 5, 5);
      g.setColor(0);
    }
    int textX = this.x;
    int textY = this.y;
    textY+=4;
    textX+=2;
    String s;
    // The label gets labelWidth - 2 px. When cut, its last two characters are replaced by "..".
    if ((s = TextUtils.truncateToWidth(this.label, this.labelWidth - 2, Font.getDefaultFont())).length() == this.label.length()) {
      g.drawString(this.label, textX, textY, Graphics.TOP | Graphics.LEFT);
    } else {
      g.drawString(s.substring(0, s.length() - 2) + "..", textX, textY, Graphics.TOP | Graphics.LEFT);
    }

    int boxX = this.x;
    int boxY = this.y;
    // The box sits 4 px right of the label and 3 px below the item top, and it is lineHeight + 2
    // px tall.
    boxX += this.labelWidth + 4;
    boxY+=3;
    g.setColor(16777215);
    g.fillRect(boxX, boxY, this.boxWidth, this.lineHeight + 2);
    g.setColor(10137290);
    g.drawRect(boxX, boxY, this.boxWidth, this.lineHeight + 2);
    // The arrow is right-aligned inside the box, at boxX + boxWidth - arrowWidth.
    g.drawImage(this.arrowImage, this.boxWidth + boxX - this.arrowWidth, boxY, Graphics.TOP | Graphics.LEFT);
    if (this.selectedIndex != -1) {
      g.setColor(0);
      textY++;
      // textX is now x + 4, so textX + labelWidth equals the box's left edge, and entry text is
      // measured against textAreaWidth, the box part left of the arrow.
      textX+=2;
      String item = this.items[this.selectedIndex];
      String str;
      if ((str = TextUtils.truncateToWidth(item, this.textAreaWidth, Font.getDefaultFont())).length() == item.length()) {
        // Centres the text in the text area: x = textX + labelWidth + textAreaWidth/2. For
        // example, textX 6, labelWidth 40 and textAreaWidth 60 give 76.
        g.drawString(item, (textX * 2 + 2 * this.labelWidth + this.textAreaWidth) / 2, textY, Graphics.TOP | Graphics.HCENTER);
      } else {
		// Cut text is drawn left-aligned from the box's left edge rather than centred.
		g.drawString(str.substring(0, str.length() - 2) + "..", textX + this.labelWidth, textY, Graphics.TOP | Graphics.LEFT);
	}
    }

  }
  
  /**
   * Example: width 200 and a label 120 px wide, capped to 100; widest entry 50 and arrow 10 give
   * boxWidth min(96, 72) = 72 and textAreaWidth 62. With no entries, itemWidth falls back to half
   * the item width.
   */
  public final void onSizeChanged() {
    if (this.items.length > 0) {
      Font font = Font.getDefaultFont();
      this.itemWidth = 0;
      int j;
      for (int i = 0; i < this.items.length; ++i) {
        if (this.itemWidth < (j = font.stringWidth(this.items[i]))) {
          this.itemWidth = j;
        }
      }
    } else {
	this.itemWidth = this.width / 2;
}
    this.labelWidth = MainController.FONT.stringWidth(this.label);
    this.labelWidth = Math.min(this.labelWidth, this.width / 2);
    this.boxWidth = Math.min(this.width - this.labelWidth - 4, this.itemWidth + this.arrowWidth + 12);
    this.textAreaWidth = this.boxWidth - this.arrowWidth;
  }
  
  public final void selectIndex(int n) {
    this.selectedIndex = n;
    this.repaintAll();
  }

  /**
   * Sets the index without repainting, unlike selectIndex, and returns that index.
   */
  static int setSelectedIndexFor(ComboBox combo, int index) {
    combo.selectedIndex = index;
    return index;
  }
}
