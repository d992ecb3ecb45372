/*
 * Handles a result by parsing its text into the news screen and reloading it, then interrupts and
 * clears the screen's load thread, ignoring any interrupt error.
 */
package unnamed;

final class CancelCallback implements Callback2
{
	private final MyNewsScreen screen;

	CancelCallback(final MyNewsScreen screen) {
		this.screen = screen;
	}

	public final void onResult(final Object o) {
		MyNewsScreen.parseResults(this.screen, o.toString());
		this.screen.reload();
		try {
			MyNewsScreen.getLoadThread(this.screen).interrupt();
		}
		catch (Exception ex) {}
		MyNewsScreen.setLoadThread(this.screen, null);
	}
}
