/*
 * Scrolls the owner list's text while the owner is focused, first pausing 1 second if a redraw is
 * pending. Every 200 ms it advances one character, wrapping to 0 at the end, refills the display
 * text and repaints only the selected row. Any exception ends it silently.
 */
package unnamed;

final class ScrollThread extends Thread
{
	private int charIndex;
	private final CheckboxList owner;

	ScrollThread(final CheckboxList owner) {
		this.owner = owner;
		this.charIndex = -1;
	}

	public final void run() {
		// The length is read once, so text changes made during the run are not seen.
		final int length = CheckboxList.getScrollText(this.owner).length();
		try {
			if (CheckboxList.isNeedsRedraw(this.owner)) {
				this.charIndex = -1;
				Thread.sleep(1000L);
				CheckboxList.clearRedraw(this.owner, false);
			}
			while (this.owner.focused) {
				if (++this.charIndex == length) {
					this.charIndex = 0;
				}
				CheckboxList.setDisplayText(this.owner, "");
				CheckboxList.fillTextFrom(this.owner, this.charIndex);
				Thread.sleep(200L);
				this.owner.repaintRegion(this.owner.x, CheckboxList.getSelectedY(this.owner) - this.owner.y - 1, this.owner.getWidth(), CheckboxList.getFont(this.owner).getHeight() + 3);
			}
			if (!this.owner.focused) {
				this.charIndex = -1;
				CheckboxList.setDisplayText(this.owner, "");
			}
		}
		catch (Exception ex) {}
	}
}
