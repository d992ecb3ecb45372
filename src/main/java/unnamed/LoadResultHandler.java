/*
 * Callback for the help load. A non-null result is parsed into the HelpScreen, and its screen is
 * shown. In every case the load thread is interrupted, with any exception ignored, and the
 * reference is then cleared.
 */
package unnamed;

import control.MainController;

final class LoadResultHandler implements Callback2 {
	private final HelpScreen owner;

	LoadResultHandler(HelpScreen owner) {
		this.owner = owner;
	}

	public final void onResult(Object result) {
		if (result != null) {
			HelpScreen.parseHelpData(this.owner, result.toString());
			MainController.display.setCurrent(HelpScreen
					.getScreen(this.owner));
		}
		try {
			HelpScreen.getLoadThread(this.owner).interrupt();
		} catch (Exception e) {
		}
		HelpScreen.clearLoadThread(this.owner, null);
	}
}
