/*
 * Draws a label centred on a button image that is scaled to fit the label, using the select image
 * when focused. FIRE or key 5 runs the listener, and arrow keys move focus up or down.
 * onSizeChanged recomputes the widths, the shortened label and both scaled images, so it must run
 * again whenever the width changes.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Mục hiển thị nhãn trên nền ảnh
 */
public final class ImageTextItem extends FormItem
{
	/** Thông tin mô tả */
	private String text;
	private String displayText;
	private int availableWidth;
	private int paddingLeft;
	private int paddingRight;
	private int textWidth;
	private int itemWidth;
	private int itemX;
	private Image normalImage;

	/**
	 * Khởi tạo component
	 * @param label Nhãn của nút
	 */
	public ImageTextItem(String label, MenuScreen2 form) 
	{
		super(form);
		this.text = label;
		// The label is drawn at y+4, so 8 extra pixels leave a 4-pixel margin above and below the
		// text line.
		this.height = this.lineHeight + 8;
		this.paddingRight = 4;
		this.paddingLeft = 4;
		this.onSizeChanged();
	}

	public void onSelected () 
	{
	}

	public void handleKey(int keyCode) 
	{
		final int keyAction = this.form.getGameAction(keyCode);
		// The 5 key triggers the action just like FIRE does.
		if (keyAction == Canvas.FIRE || keyCode == Canvas.KEY_NUM5) 
		{
			if(this.listener != null)
			{
				this.listener.perform();
			}
		}
		switch (keyAction) 
		{
			case Canvas.UP :
			case Canvas.LEFT :
			this.moveUp();
			break;
			case Canvas.DOWN :
			case Canvas.RIGHT :
			this.moveDown();
			break;
		}
	}

	public void paintItem(Graphics g) 
	{
		if (this.focused) 
		{
			// icon holds the select image scaled in onSizeChanged.
			g.drawImage(icon, this.itemX, this.y, Graphics.TOP | Graphics.LEFT);
		}
		else
		{
			g.drawImage(this.normalImage, this.itemX, this.y, Graphics.TOP | Graphics.LEFT);
		}
		g.drawString(this.displayText, this.itemX+this.itemWidth/2, this.y+4, Graphics.HCENTER | Graphics.TOP);
	}

	public void onSizeChanged() 
	{
		// For example, width 100 leaves 92 after padding; a 40-pixel label fits under 88, so
		// itemWidth becomes 44 and itemX becomes 50-22=28.
		this.availableWidth = this.itemWidth = this.width - (this.paddingLeft + this.paddingRight);
		Font f = Font.getDefaultFont();
		this.textWidth = f.stringWidth(this.text);

		if(this.textWidth < this.availableWidth - 4)
		{
			this.itemWidth = this.textWidth + 4;
			this.displayText = this.text;
		}
		else
		{
			this.displayText = TextUtils.truncateToWidth(this.text, this.itemWidth - 4, f);
			// The last two kept characters are replaced by "..".
			this.displayText = this.displayText.substring(0, this.displayText.length() - 2) + "..";
		}
		this.itemX = this.width/2 - this.itemWidth/2;
		this.normalImage = ImageUtils.resize(MenuScreen2.buttonImage, this.itemWidth, this.height);
		this.icon = ImageUtils.resize(MenuScreen2.selectImage, this.itemWidth, this.height);
	}
}
