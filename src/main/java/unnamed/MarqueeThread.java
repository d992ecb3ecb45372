package unnamed;

// Scrolls the item's text by one character every 200 ms while the item has focus.
final class MarqueeThread extends Thread {
  private int index;
  private final MarqueeLabel target;
  
  MarqueeThread(MarqueeLabel arg1) {
    this.target = arg1;
    this.index = -1;
  }
  
  public final void run() {
    int len = MarqueeLabel.getTextFor(this.target).length();
    try {
      // The 1 s pause happens only while the start delay is pending. Clearing the flag lets later
      // restarts scroll at once.
      if (MarqueeLabel.isStartDelayPendingFor(this.target)) {
        this.index = -1;
        Thread.sleep(1000L);
        MarqueeLabel.setStartDelayPendingFor(this.target, false);
      }
      while (this.target.focused) {
        ++this.index;
        // Wraps back to the first character after the last one.
        if (this.index == len) {
		this.index = 0; 
	}
        MarqueeLabel.setVisibleTextFor(this.target, "");
        MarqueeLabel.setScrollOffsetFor(this.target, this.index);
        Thread.sleep(200L);
        this.target.repaintArea(this.target.x, MarqueeLabel.getTextYFor(this.target) - this.target.y - 1, this.target.getContentWidth(), MarqueeLabel.getFontFor(this.target).getHeight() + 3);
      }
      // Once focus is lost, the offset and visible text are reset. Any exception, including an
      // interrupt, ends the thread silently.
      if (!this.target.focused) {
        this.index = -1;
        MarqueeLabel.setVisibleTextFor(this.target, "");
      } 
    } catch (Exception ex) {}
  }
}
