/*
 * Runs through one focus period of an ItemList. When the list is flagged as waiting, the thread
 * first pauses one second and clears the flag. It then steps the scroll offset, wraps it to 0 at
 * the text length, and repaints only the text strip until focus is lost, after which it resets the
 * index and the scroll text. The text length is read once at the start.
 */
package unnamed;

// Scrolls the item's text by one character every 200 ms while the item has focus.
final class MarqueeThread extends Thread {
  private int index;
  private final ItemList target;
  
  MarqueeThread(ItemList target) {
    this.target = target;
    this.index = -1;
  }
  
  public final void run() {
    int len = ItemList.getText(this.target).length();
    try {
      if (ItemList.isWaiting(this.target)) {
        this.index = -1;
        Thread.sleep(1000L);
        ItemList.setWaiting(this.target, false);
      }
      while (this.target.focused) {
        ++this.index;
        if (this.index == len) {
		this.index = 0; 
	}
        ItemList.setScrollText(this.target, "");
        ItemList.setOffset(this.target, this.index);
        Thread.sleep(200L);
        this.target.repaintRegion(this.target.x, ItemList.getTextY(this.target) - this.target.y - 1, this.target.getWidth(), ItemList.getFont(this.target).getHeight() + 3);
      }
      if (!this.target.focused) {
        this.index = -1;
        ItemList.setScrollText(this.target, "");
      } 
    } catch (Exception ex) {}
  }
}
