/*
 * While the item's running flag stays set, loops through three steps: reset and redraw, then set
 * the text to start two characters before the item's offset, then redraw again, pausing 1.5
 * seconds after each redraw. Once the flag clears, it resets and redraws a final time.
 */
package unnamed;

final class TextScrollThread extends Thread {

   private final ListItem2 scroller;

   TextScrollThread(ListItem2 item) {
      this.scroller = item;
   }

   public final void run() {
		while(scroller.running) {
			try {
				ListItem2.reset(scroller);
				scroller.redraw();
				Thread.sleep(1500L);
			} catch (InterruptedException e) {
				;
			}
			int length = ListItem2.getText(scroller).length();
			if (ListItem2.getOffset(scroller) >= length) {
				ListItem2.setText(scroller, ListItem2.getText(scroller));
			} else {
				ListItem2.setText(scroller, ListItem2.getText(scroller).substring(
						ListItem2.getOffset(scroller) - 2));
			}
			try {
				scroller.redraw();
				if(scroller.running) {
					Thread.sleep(1500L);
				}
			} catch(InterruptedException e) {
				;
			}
		}
		
		if(!scroller.running) {
			ListItem2.reset(scroller);
			scroller.redraw();
			System.gc();
			return;
		}
   }
}
