/*
 * Background thread that repaints a ProgressScreen every 300 ms. It steps the highlighted dot from
 * 0 to the last one and wraps back to 0. It stops the screen once its value reaches the maximum.
 * Any exception, including an interrupt during sleep, ends the loop.
 */
package unnamed;

final class ProgressAnimator extends Thread {
	private boolean stopped;
	private final ProgressScreen screen;

	ProgressAnimator(ProgressScreen screen) {
		this.screen = screen;
		this.stopped = false;
	}

	public final void run() {
		try {
			while (!this.stopped) {
				this.screen.repaint();
				if (ProgressScreen.getSelectedDot(this.screen) == ProgressScreen
						.getDotCount(this.screen) - 1) {
					ProgressScreen.resetSelectedDot(this.screen);
				} else {
					ProgressScreen.advanceDot(this.screen);
				}
				Thread.sleep(300L);
				if (ProgressScreen.getValue(this.screen) >= ProgressScreen
						.getMaxValue(this.screen)) {
					this.stopped = true;
					this.screen.stop();
				}
			}
		} catch (Exception e) {
			return;
		}
	}
}
