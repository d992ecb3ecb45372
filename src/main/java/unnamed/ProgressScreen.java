/*
 * A full-screen canvas showing a title bar with an optional icon, an optional subtitle, a progress
 * bar for value out of maxValue, a row of dots with one drawn larger, and a footer bar with
 * right-aligned text. A ProgressAnimator thread started in the constructor drives the dots through
 * the static accessors. setValue and setSubtitle repaint at once. The right soft key calls the
 * listener's onCancel, so setListener must be called before that key is pressed. stop makes paint
 * do nothing and interrupts the animator.
 */
package unnamed;

import control.MainController;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ProgressScreen extends BaseCanvas {
  private String subtitle;
  private String title;
  private String footer;
  private int lineHeight;
  private int maxValue;
  private int value;
  private int barColor;
  private int barX;
  private int textY;
  private int barWidth;
  private int dotSize;
  private int dotPadding;
  private int selectedDot;
  private int dotCount;
  private double scale;
  private Image icon;
  private Thread animator;
  private ActionCallback listener;
  private boolean stopped;
  
  public ProgressScreen(String title, String footer, int maxValue, int vAuto, Image icon) {
    this.barColor = 8033019;
    this.dotSize = 6;
    this.dotPadding = 1;
    this.selectedDot = 0;
    this.dotCount = 5;
    setFullScreenMode(true);
    this.title = title;
    this.footer = footer;
    this.icon = icon;
    this.maxValue = maxValue;
    this.value = 0;
    this.lineHeight = MenuScreen2.fontHeight;
    this.barWidth = MenuScreen2.screenWidth - 4;
    // Pixels per unit of value: with barWidth 236 and maxValue 100, the scale is 2.36. Because the
    // division is on doubles, a maxValue of 0 gives infinity rather than an exception.
    this.scale = (double)this.barWidth / (double)this.maxValue;
    this.textY = 2;
    this.barX = 2;
    this.animator = new ProgressAnimator(this);
    this.animator.start();
  }
  
  public final void setValue(int value) {
    this.value = value;
    this.repaint();
  }
  
  public final void setSubtitle(String text) {
    this.subtitle = text;
    this.repaint();
  }
  
  public final void keyPressed(int keyCode) {
    if (keyCode == MenuScreen2.rightSoftKey) {
		this.listener.onCancel();
}
  }
  
  public final void setListener(ActionCallback listener) {
    this.listener = listener;
  }
  
  public final void paint(Graphics g) {
    if (this.stopped) {
		return;
}
    
	this.setFullScreenMode(true);
    g.setColor(MainController.BACKGROUND);
    g.fillRect(0, MenuScreen2.titleHeight, MenuScreen2.screenWidth, MenuScreen2.listHeight);
    // showCachedImages comes from BaseCanvas; when it is set, the ImageCache icons are drawn at
    // the bottom of the list area below the title bar.
    if (this.showCachedImages) {
		ImageCache.getInstance().drawIcons(g, MenuScreen2.listHeight, MenuScreen2.screenWidth, MenuScreen2.titleHeight);
}
    
	g.drawImage(MenuScreen2.titleImage, 0, 0, Graphics.TOP | Graphics.LEFT);
    g.setColor(16777215);
    g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
    if (this.icon != null) {
      // The icon is centred vertically in the title bar, and the title starts 4 px to its right;
      // without an icon, a non-empty title is centred across the screen.
      int iconY = (MenuScreen2.titleHeight - this.icon.getHeight()) / 2;
      g.drawImage(this.icon, 2, iconY, Graphics.TOP | Graphics.LEFT);
      int textX = 2 + (4 + this.icon.getWidth());
      int titleY = (MenuScreen2.titleHeight - MenuScreen2.fontHeight) / 2;
      g.drawString(this.title, textX, titleY, Graphics.TOP | Graphics.LEFT);
    } else if (this.title != null && !this.title.equals("")) {
		g.drawString(this.title, MenuScreen2.screenWidth / 2, (MenuScreen2.titleHeight - MenuScreen2.fontHeight) / 2, Graphics.TOP | Graphics.HCENTER);
}
    
	g.setColor(0);
    g.setFont(Font.getDefaultFont());
    int rowY = this.textY + MenuScreen2.fontHeight + 2;
    g.setColor(0);
    if (this.subtitle != null) {
      g.drawString(this.subtitle, this.barX, rowY, Graphics.TOP | Graphics.LEFT);
      rowY += MenuScreen2.fontHeight + 2;
    } 
    
	g.setColor(14675182);
    g.fillRect(this.barX, rowY, this.barWidth, this.lineHeight);
    g.setColor(10274755);
    g.drawRect(this.barX, rowY, this.barWidth, this.lineHeight);
    g.setColor(this.barColor);
    // For value 50 and scale 2.36 the fill is 118 px. At or above maxValue it becomes barWidth -
    // 3, which, starting 2 px in, ends 1 px inside the right border.
    int fillWidth = (int)((double)this.value * this.scale);
    if (this.value >= this.maxValue) {
		fillWidth = this.barWidth - 3;
}
    
	g.fillRect(this.barX + 2, rowY + 2, fillWidth, this.lineHeight - 3);
    rowY += MenuScreen2.fontHeight + 10;
    // Dots are dotSize wide with a one-dotSize gap between them, so the row spans (2 * dotCount -
    // 1) * dotSize. With screen width 240 and 5 dots of 6 px, the span is 54 and the first dot
    // starts at x 93.
    int dotX = MenuScreen2.screenWidth / 2 - (2 * this.dotCount - 1) * this.dotSize / 2;
    g.setColor(31218);
    
    for (int i = 0; i < this.dotCount; ++i) {
		g.fillRect(dotX + (this.dotSize << 1) * i, rowY, this.dotSize, this.dotSize);
}
    
	// The selected dot is drawn again, dotPadding px larger on each side: 8 by 8 px with the
	// defaults.
	g.fillRect(dotX + (this.dotSize << 1) * this.selectedDot - this.dotPadding, rowY - this.dotPadding, this.dotSize + 2 * this.dotPadding, this.dotSize + 2 * this.dotPadding);
    // The footer band has the title bar's height and sits at the bottom of the screen.
    int footerY = MenuScreen2.screenHeight - MenuScreen2.titleHeight;
    g.setColor(MainController.BACKGROUND_COMMAND_MENU);
    g.fillRect(0, footerY, MenuScreen2.screenWidth, MenuScreen2.titleHeight);
    g.setColor(16777215);
    g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
    rowY = footerY + (MenuScreen2.titleHeight - MenuScreen2.fontHeight) / 2;
    if (this.footer != null) {
      // Right-aligned 2 px from the edge.
      g.drawString(this.footer, MenuScreen2.screenWidth - 2, rowY, Graphics.TOP | Graphics.RIGHT);
} 
    
	g.setColor(0);
    g.setFont(Font.getDefaultFont());
    
	System.gc();
  }
  
  public final void stop() {
    this.stopped = true;
    if (this.animator != null) {
      try {
        this.animator.interrupt();
      } catch (Exception ex) {}

      this.animator = null;
    }

  }
  
  static int getSelectedDot(ProgressScreen screen) {
    return screen.selectedDot;
  }
  
  static int getDotCount(ProgressScreen screen) {
    return screen.dotCount;
  }
  
  static int resetSelectedDot(ProgressScreen screen) {
    return screen.selectedDot = 0;
  }
  
  static int advanceDot(ProgressScreen screen) {
    // Returns the index from before the increment. The index only grows here; resetSelectedDot
    // sets it back to 0.
    return screen.selectedDot++;
  }
  
  static int getValue(ProgressScreen screen) {
    return screen.value;
  }
  
  static int getMaxValue(ProgressScreen screen) {
    return screen.maxValue;
  }
}
