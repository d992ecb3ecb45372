/*
 * A full-screen canvas that stacks form items vertically between a title bar and a bottom command
 * bar, each titleHeight tall. initResources must run first, because it fills the static screen
 * sizes and images that the constructors and paint read. addItem places items, and layoutItems
 * restacks them on the next paint. When their total height exceeds the list area, paint adds a
 * scrollbar and shifts the items by scrollDelta, which moveSelection or scrollBy set and paint
 * then clears. Soft keys go to the commands, and other keys go to the selected item.
 */
package unnamed;

import control.MainController;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MenuScreen2 extends BaseCanvas
{
	/**
	 * Height of the list area between the title and command bars. It starts as listHeight.
	 */
	protected int viewHeight;
	private CommandHandler commandListener;
	public static int screenWidth;
	public static int screenHeight;
	private static int leftSoftKey;
	public static int rightSoftKey;
	public static int listHeight;
	/**
	 * Stacked height of all items including their 2 px gaps and the top margin, set by
	 * layoutItems. paint scrolls only when this exceeds viewHeight.
	 */
	private int contentHeight;
	private int thumbHeight;
	/**
	 * Pixels by which items are shifted on the next paint. A negative value moves content up, and
	 * paint resets it to 0 after use.
	 */
	private int scrollDelta;
	/**
	 * Scroll position that updateScrollThumb turns into the thumb's y.
	 */
	private int scrollOffset;
	private int nextY;
	private int thumbY;
	public static int titleHeight;
	private int itemX;
	private int itemWidth;
	public static final int fontHeight;
	/**
	 * Cleared after the first paint that has a selection. Until then paint auto-selects item 0.
	 */
	private boolean firstPaint;
	/**
	 * Set at construction and by markLayoutDirty. The next paint then restacks the items and, if
	 * they overflow, rebuilds the scrollbar.
	 */
	private boolean layoutDirty;
	private Vector items;
	private int bgColor;
	private int selectedIndex;
	private String title;
	/**
	 * True while the selected item is a RowLayout too tall for the view. Moves then scroll by rows
	 * inside it.
	 */
	private boolean tallItemMode;
	/**
	 * Sign of the last moveSelection argument, where positive means downward.
	 */
	private int lastDirection;
	Image titleIcon;
	private Image scrollThumb;
	public static Image selectImage;
	public static Image buttonImage;
	private static Image scrollTrack;
	public static Image backgroundImage;
	public static Image titleImage;
	protected Display display;
	private Command leftCommand;
	private Command rightCommand;

	static {
		fontHeight = MainController.FONT.getHeight();
	}

	public MenuScreen2(final String title, final Display display) {
		this.firstPaint = true;
		this.layoutDirty = true;
		this.bgColor = -1;
		this.selectedIndex = -1;
		this.tallItemMode = false;
		this.scrollOffset = MenuScreen2.titleHeight;
		this.setFullScreenMode(true);
		this.display = display;
		this.thumbY = MenuScreen2.titleHeight + 2;
		this.viewHeight = MenuScreen2.listHeight;
		this.itemX = 2;
		this.nextY = MenuScreen2.titleHeight + 2;
		this.title = title;
		this.itemWidth = MenuScreen2.screenWidth - 4;
		this.items = new Vector();
	}

	public MenuScreen2(final String title, final int bgColor, final Display display) {
		this(title, display);
		this.bgColor = bgColor;
	}

	public MenuScreen2(final String title, final int bgColor, final Image titleIcon, final Display display) {
		this(title, bgColor, display);
		this.titleIcon = titleIcon;
	}

	/**
	 * Must run before any screen is built. Example: a font height of 16 gives titleHeight 22, and
	 * a 320 px screen leaves listHeight 320 - 44 = 276.
	 */
	public static void initResources(final int screenWidth, final int screenHeight, final Canvas list) {
		MenuScreen2.leftSoftKey = SoftKeyCodes.leftSoftKeyCode(list);
		MenuScreen2.rightSoftKey = SoftKeyCodes.rightSoftKeyCode(list);
		MenuScreen2.screenHeight = screenHeight;
		MenuScreen2.titleHeight = MenuScreen2.fontHeight + 6;
		MenuScreen2.screenWidth = screenWidth;
		MenuScreen2.listHeight = MenuScreen2.screenHeight - 2 * MenuScreen2.titleHeight;
		try {
			MenuScreen2.selectImage = Image.createImage("/image/button_select.png");
			MenuScreen2.buttonImage = Image.createImage("/image/button.png");
			MenuScreen2.backgroundImage = Image.createImage("/image/bg.png");
			MenuScreen2.backgroundImage = ImageUtils.resize(MenuScreen2.backgroundImage, screenWidth, screenHeight);
			MenuScreen2.titleImage = Image.createImage("/image/Title.png");
			MenuScreen2.titleImage = ImageUtils.resize(MenuScreen2.titleImage, screenWidth, MenuScreen2.titleHeight);
			MenuScreen2.scrollTrack = Image.createImage("/image/Scroll_Main.png");
			MenuScreen2.scrollTrack = ImageUtils.resize(MenuScreen2.scrollTrack, 6, MenuScreen2.listHeight);
		}
		catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Places the item below the previous one with a 2 px gap and sets its width. layoutItems
	 * recomputes the final positions on paint.
	 */
	public final void addItem(final FormItem formItem) {
		final int size;
		if ((size = this.items.size()) > 0) {
			this.nextY += ((FormItem) this.items.elementAt(size - 1)).getHeight();
		}
		formItem.setX(this.itemX);
		formItem.setY(this.nextY);
		formItem.width = this.itemWidth;
		this.items.addElement(formItem);
		this.nextY += 2;
	}

	protected final void keyPressed(final int keyCode) {
		if (this.commandListener != null) {
			if (MenuScreen2.leftSoftKey == keyCode) {
				// The left soft key prefers the selected item's own command over leftCommand. A
				// right soft key with no rightCommand falls through to the selected item.
				if (this.getSelectedItem() != null && this.getSelectedItem().getCommand() != null) {
					this.commandListener.handleCommand(this.getSelectedItem().getCommand());
					return;
				}
				if (this.leftCommand != null) {
					this.commandListener.handleCommand(this.leftCommand);
				}
				return;
			}
			else if (MenuScreen2.rightSoftKey == keyCode && this.rightCommand != null) {
				this.commandListener.handleCommand(this.rightCommand);
				return;
			}
		}
		// With no selection, keys that are not commands are ignored.
		if (this.selectedIndex == -1) {
			return;
		}
		((FormItem) this.items.elementAt(this.selectedIndex)).handleKey(keyCode);
		this.repaint();
	}

	protected final void paint(final Graphics graphics) {
		// Paints nothing unless this canvas is the one shown on MainController.display.
		if (MainController.display.getCurrent() != this) {
			return;
		}
		this.setFullScreenMode(true);
		// Layout runs before auto-selection, so the first selected item already has its final
		// position.
		if (this.layoutDirty) {
			this.layoutItems();
		}
		if (this.firstPaint && this.selectedIndex == -1 && this.items.size() > 0) {
			this.selectedIndex = 0;
			this.activateSelected();
		}
		if (this.bgColor == -1) {
			graphics.setColor(16777215);
		}
		else {
			graphics.setColor(this.bgColor);
		}
		graphics.fillRect(0, MenuScreen2.titleHeight, MenuScreen2.screenWidth, MenuScreen2.listHeight);
		graphics.setColor(0);
		if (this.showCachedImages) {
			ImageCache.getInstance().drawIcons(graphics, MenuScreen2.listHeight, MenuScreen2.screenWidth, MenuScreen2.titleHeight);
		}
		final int size = this.items.size();
		// When the content fits, every item is painted and no scrollbar is shown.
		if (this.contentHeight <= this.viewHeight) {
			for (int i = 0; i < size; ++i) {
				((FormItem) this.items.elementAt(i)).paintItem(graphics);
			}
			this.layoutDirty = false;
		}
		else {
			// The first overflowing paint sizes the thumb and narrows the items to leave room for
			// the scrollbar.
			if (this.layoutDirty) {
				this.initScrollbar();
				this.layoutDirty = false;
			}
			final FormItem formItem = (FormItem) this.items.elementAt(this.selectedIndex);
			if (!this.tallItemMode) {
				// Brings the selected item fully into view. Example: titleHeight 22 and viewHeight
				// 276 put the bottom edge at 298. An item at y 280 with height 30 gives 280 + 30 +
				// 2 = 312 > 298, so scrollDelta = -(30 - (298 - 280 - 2)) = -14 and the item ends
				// at y 266.
				if (formItem.y + formItem.height + 2 > (this.viewHeight + MenuScreen2.titleHeight)) {
					this.scrollDelta = -(formItem.height - (this.viewHeight + MenuScreen2.titleHeight - formItem.y - 2));
				}
				else if (formItem.y < MenuScreen2.titleHeight + 2) {
					// An item above the list is shifted down so its top lands at titleHeight + 2.
					this.scrollDelta = MenuScreen2.titleHeight + 2 - formItem.y;
				}
				this.scrollOffset -= this.scrollDelta;
			}
			else {
				// For a tall item, a non-selectable row scrolls by one row plus 2 px when it would
				// run past the edge in the direction just moved. A selectable one only moves the
				// thumb by any pending delta.
				final int rowHeight = ((RowLayout) formItem).getRowHeight();
				if (!((RowLayout) formItem).isSelectable()) {
					if (this.lastDirection > 0) {
						if (formItem.y + rowHeight > (this.viewHeight + MenuScreen2.titleHeight)) {
							this.scrollDelta = -rowHeight - 2;
							this.scrollOffset -= this.scrollDelta;
							this.updateScrollThumb();
						}
					}
					else if (this.lastDirection < 0 && formItem.y + formItem.height - rowHeight < MenuScreen2.titleHeight + 2) {
						this.scrollDelta = rowHeight + 2;
						this.scrollOffset -= this.scrollDelta;
						this.updateScrollThumb();
					}
				}
				else {
					// The thumb moves opposite to the content, scaled by view over content. A
					// scrollDelta of -14 with content 552 and view 276 moves it down 7 px.
					final double thumbStep = (double) this.scrollDelta / this.contentHeight;
					this.thumbY = (int)(this.thumbY - thumbStep * this.viewHeight);
				}
			}
			if (this.scrollDelta == 0) {
				// With no shift, only items overlapping the list area are painted.
				for (int j = 0; j < size; ++j) {
					final FormItem item = (FormItem) this.items.elementAt(j);
					if (item.y + item.height > MenuScreen2.titleHeight && item.y < this.viewHeight + MenuScreen2.titleHeight) {
						item.paintItem(graphics);
					}
				}
			}
			else {
				// The shift is written into the items' y values, so it carries over to later
				// paints.
				formItem.y += this.scrollDelta;
				formItem.paintItem(graphics);
				if (!this.tallItemMode) {
					final double thumbStep = (double) this.scrollDelta / this.contentHeight;
					this.thumbY = (int)(this.thumbY - thumbStep * this.viewHeight);
					// At the first or last item, the thumb and scrollOffset are pinned to the top
					// or bottom end.
					if (this.selectedIndex == 0) {
						this.thumbY = MenuScreen2.titleHeight + 2;
						this.scrollOffset = MenuScreen2.titleHeight;
					}
					if (this.selectedIndex == size - 1) {
						this.thumbY = this.viewHeight + MenuScreen2.titleHeight - this.thumbHeight - 2;
						this.scrollOffset = this.contentHeight - this.viewHeight;
					}
				}
				// Items before the selection are painted while their bottom is below the title
				// bar. Items after it are painted while their top is above the command bar.
				for (int k = 0; k < this.selectedIndex; ++k) {
					final FormItem item = (FormItem) this.items.elementAt(k);
					item.y += this.scrollDelta;
					if (item.y + item.height > MenuScreen2.titleHeight) {
						item.paintItem(graphics);
					}
				}
				for (int l = this.selectedIndex + 1; l < size; ++l) {
					final FormItem item = (FormItem) this.items.elementAt(l);
					item.y += this.scrollDelta;
					if (item.y < this.viewHeight + MenuScreen2.titleHeight) {
						item.paintItem(graphics);
					}
				}
			}
			graphics.drawImage(MenuScreen2.scrollTrack, this.itemWidth + 4 + 1, MenuScreen2.titleHeight, Graphics.TOP | Graphics.LEFT);
			graphics.drawImage(this.scrollThumb, this.itemWidth + 4 + 1, this.thumbY, Graphics.TOP | Graphics.LEFT);
		}
		// firstPaint is cleared here, so this call and the auto-selection above happen only on the
		// first paint that has a selection.
		if (this.firstPaint && this.selectedIndex != -1) {
			((FormItem) this.items.elementAt(this.selectedIndex)).onSelected();
			this.firstPaint = false;
		}
		// The shift is consumed, so the next paint moves nothing unless a new delta is set.
		if (this.scrollDelta != 0) {
			this.scrollDelta = 0;
		}
		// The title and command bars are drawn after the items, so they are painted over anything
		// drawn outside the list area.
		graphics.drawImage(MenuScreen2.titleImage, 0, 0, Graphics.TOP | Graphics.LEFT);
		graphics.setColor(16777215);
		graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
		if (this.titleIcon != null) {
			// The icon is centred vertically in the title bar, and the text starts 4 px to its
			// right.
			final int iconY = (MenuScreen2.titleHeight - this.titleIcon.getHeight()) / 2;
			graphics.drawImage(this.titleIcon, 2, iconY, Graphics.TOP | Graphics.LEFT);
			final int textX = 2 + (4 + this.titleIcon.getWidth());
			final int textY = (MenuScreen2.titleHeight - MenuScreen2.fontHeight) / 2;
			graphics.drawString(this.title, textX, textY, Graphics.TOP | Graphics.LEFT);
		}
		else if (this.title != null && !this.title.equals("")) {
			// Without an icon, a non-empty title is centred, and a null or empty title is skipped.
			graphics.drawString(this.title, MenuScreen2.screenWidth / 2, (MenuScreen2.titleHeight - MenuScreen2.fontHeight) / 2, Graphics.TOP | Graphics.HCENTER);
		}
		graphics.setColor(0);
		graphics.setFont(Font.getDefaultFont());
		final int barY = MenuScreen2.titleHeight + this.viewHeight;
		graphics.setColor(MainController.BACKGROUND_COMMAND_MENU);
		graphics.fillRect(0, barY, MenuScreen2.screenWidth, MenuScreen2.titleHeight);
		graphics.setColor(16777215);
		graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
		final int labelY = barY + (MenuScreen2.titleHeight - MenuScreen2.fontHeight) / 2;
		// Matches keyPressed: the item's command label wins over leftCommand.
		if (this.getSelectedItem() != null && this.getSelectedItem().getCommand() != null) {
			graphics.drawString(this.getSelectedItem().getCommand().getLabel(), 2, labelY, Graphics.TOP | Graphics.LEFT);
		}
		else if (this.leftCommand != null) {
			graphics.drawString(this.leftCommand.getLabel(), 2, labelY, Graphics.TOP | Graphics.LEFT);
		}
		if (this.rightCommand != null) {
			graphics.drawString(this.rightCommand.getLabel(), MenuScreen2.screenWidth - 2, labelY, Graphics.TOP | Graphics.RIGHT);
		}
		graphics.setColor(0);
		graphics.setFont(Font.getDefaultFont());
		System.gc();
	}

	public final FormItem getSelectedItem() {
		// Returns null when nothing is selected or the list is empty.
		if (this.selectedIndex != -1 && this.items.size() != 0) {
			return (FormItem) this.items.elementAt(this.selectedIndex);
		}
		return null;
	}

	private void activateSelected() {
		// Focuses the selected item, refreshes tallItemMode for it and calls onSelected. Other
		// items' focus is left as it is.
		if (this.selectedIndex == -1) {
			return;
		}
		final FormItem formItem;
		(formItem = (FormItem) this.items.elementAt(this.selectedIndex)).focused = true;
		this.checkTallItem(formItem);
		formItem.onSelected();
	}

	public final void setSelectedItem(final FormItem selected) {
		// Matches by identity, focuses that item and unfocuses all others, without calling
		// onSelected or checking for a tall item. If the item is absent, every item is unfocused
		// and selectedIndex is unchanged.
		for (int i = 0; i < this.items.size(); ++i) {
			final FormItem formItem = (FormItem) this.items.elementAt(i);
			if (formItem == selected) {
				formItem.focused = true;
				this.selectedIndex = i;
			}
			else {
				formItem.focused = false;
			}
		}
		this.repaint();
	}

	// Moves the selection one step; a tall row item scrolls by rows before the selection leaves it.
	final boolean moveSelection(final int lastDirection) {
		// Returns false when the selection stays put, either at an end or while a tall item is
		// still scrolling. On a change, the old item gets onDeselected and the new one gets
		// onSelected and focus.
		this.lastDirection = lastDirection;
		final int size = this.items.size();
		// Needs a valid selectedIndex, otherwise elementAt throws.
		final FormItem formItem = (FormItem) this.items.elementAt(this.selectedIndex);
		if (lastDirection > 0) {
			if (this.selectedIndex == size - 1) {
				if (this.tallItemMode && formItem.y + formItem.height + 2 > this.viewHeight + MenuScreen2.titleHeight && !((RowLayout) formItem).isSelectable()) {
					this.scrollDelta = -((RowLayout) formItem).getRowHeight();
					this.scrollOffset -= this.scrollDelta;
					this.updateScrollThumb();
					// If scrolling a row would lift the item's bottom above the edge, the delta is
					// trimmed so that bottom + 2 lands on the edge, and the thumb is pinned.
					// Example: an edge at 298, bottom + 2 = 320 and a 40 px row give 280 ≤ 298, so
					// the delta becomes -40 + 18 = -22.
					if (formItem.y + formItem.height + this.scrollDelta + 2 <= this.viewHeight + MenuScreen2.titleHeight) {
						this.scrollDelta += this.viewHeight + MenuScreen2.titleHeight - (formItem.y + formItem.height + this.scrollDelta + 2);
						this.scrollOffset = this.contentHeight - this.viewHeight;
						this.thumbY = this.viewHeight + MenuScreen2.titleHeight - this.thumbHeight - 2;
					}
				}
				return false;
			}
			// A tall item that still runs past the bottom keeps the selection. Only a
			// non-selectable one scrolls a row.
			if (this.tallItemMode && formItem.y + formItem.height > this.viewHeight + MenuScreen2.titleHeight) {
				if (!((RowLayout) formItem).isSelectable()) {
					this.scrollDelta = -((RowLayout) formItem).getRowHeight();
					this.scrollOffset -= this.scrollDelta;
					this.updateScrollThumb();
				}
				return false;
			}
			++this.selectedIndex;
		}
		else {
			if (this.selectedIndex == 0) {
				if (this.tallItemMode && formItem.y < MenuScreen2.titleHeight + 2 && !((RowLayout) formItem).isSelectable()) {
					this.scrollDelta = ((RowLayout) formItem).getRowHeight();
					this.scrollOffset -= this.scrollDelta;
					this.updateScrollThumb();
					// Mirrors the downward case: the upward scroll is trimmed so the item's top
					// lands at titleHeight + 2.
					if (formItem.y + this.scrollDelta >= MenuScreen2.titleHeight + 2) {
						this.scrollDelta -= formItem.y + this.scrollDelta - (MenuScreen2.titleHeight + 2);
						this.scrollOffset = MenuScreen2.titleHeight;
						this.thumbY = MenuScreen2.titleHeight + 2;
					}
				}
				return false;
			}
			if (this.tallItemMode && formItem.y < MenuScreen2.titleHeight) {
				if (!((RowLayout) formItem).isSelectable()) {
					this.scrollDelta = ((RowLayout) formItem).getRowHeight();
					this.scrollOffset -= this.scrollDelta;
					this.updateScrollThumb();
				}
				return false;
			}
			--this.selectedIndex;
		}
		final FormItem nextItem = (FormItem) this.items.elementAt(this.selectedIndex);
		// The new item is checked for tall mode before onDeselected and onSelected run.
		this.checkTallItem(nextItem);
		formItem.onDeselected();
		nextItem.onSelected();
		nextItem.focused = true;
		return true;
	}

	/**
	 * Restacks items from titleHeight + 2 with 2 px gaps. Example: titleHeight 22 and heights 30
	 * and 40 give y values 24 and 56, nextY 98 and contentHeight 76. An empty list leaves
	 * contentHeight as it was.
	 */
	final void layoutItems() {
		final int size;
		if ((size = this.items.size()) == 0) {
			return;
		}
		this.nextY = MenuScreen2.titleHeight + 2;
		for (int i = 0; i < size; ++i) {
			final FormItem formItem;
			(formItem = (FormItem) this.items.elementAt(i)).setY(this.nextY);
			this.nextY += 2 + formItem.height;
		}
		this.contentHeight = this.nextY - MenuScreen2.titleHeight;
	}

	final void initScrollbar() {
		// The thumb length is the view's share of the track. A view of 276 and content of 552 give
		// 272 * 276 / 552 = 136 px.
		this.thumbHeight = (this.viewHeight - 4) * this.viewHeight / this.contentHeight;
		try {
			this.scrollThumb = Image.createImage("/image/Scroll_move.png");
			this.scrollThumb = ImageUtils.resize(this.scrollThumb, 6, this.thumbHeight);
		}
		catch (Exception ex) {}
		// Items lose 7 px: the 6 px scroll track plus 1 px.
		this.itemWidth = MenuScreen2.screenWidth - 4 - 6 - 1;
		for (int i = 0; i < this.items.size(); ++i) {
			((FormItem) this.items.elementAt(i)).setWidth(this.itemWidth);
		}
	}

	final void markLayoutDirty() {
		this.layoutDirty = true;
	}

	final void scrollBy(final int scrollDelta) {
		// Stores the delta for the next paint and adjusts scrollOffset. A positive value moves
		// items down.
		this.scrollOffset -= (this.scrollDelta = scrollDelta);
		this.repaint();
	}

	private void checkTallItem(final FormItem formItem) {
		// Example: viewHeight 276 and a row item 273 px high give 277 > 276, so tall mode is
		// turned on.
		if (formItem instanceof RowLayout && formItem.height + 4 > this.viewHeight) {
			this.tallItemMode = true;
			return;
		}
		this.tallItemMode = false;
	}

	public final int getSelectedIndex() {
		return this.selectedIndex;
	}

	public final void setSelectedIndex(final int selectedIndex) {
		// Out-of-range indexes are ignored. The old item gets onDeselected and is unfocused before
		// the switch.
		if (selectedIndex > -1 && selectedIndex < this.items.size()) {
			final FormItem selectedItem;
			if ((selectedItem = this.getSelectedItem()) != null) {
				selectedItem.onDeselected();
				selectedItem.unfocus(false);
			}
			this.selectedIndex = selectedIndex;
			this.activateSelected();
		}
	}

	private void updateScrollThumb() {
		// Maps scrollOffset onto the track. An offset of 100 with view 276 and content 552 gives
		// 100 * 272 / 552 = 49, plus titleHeight 22 gives 71.
		this.thumbY = this.scrollOffset * (this.viewHeight - 4) / this.contentHeight + MenuScreen2.titleHeight;
	}

	public final int getItemCount() {
		return this.items.size();
	}

	public final void setRightCommand(final Command rightCommand) {
		this.rightCommand = rightCommand;
	}

	public final void setCommandListener(final CommandHandler commandListener) {
		this.commandListener = commandListener;
	}

	public final void setLeftCommand(final Command leftCommand) {
		this.leftCommand = leftCommand;
	}
}
