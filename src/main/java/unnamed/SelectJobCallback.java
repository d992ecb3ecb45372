/*
 * When performed, resets MainController.indexSelectJob to 0, stores the pager's selected index as
 * indexSelectSplitJob and loads that page on the screen.
 */
package unnamed;

import control.MainController;

final class SelectJobCallback implements Action
{
	private final MyNewsScreen screen;

	SelectJobCallback(final MyNewsScreen screen) {
		this.screen = screen;
	}

	public final void perform() {
		MainController.indexSelectJob = 0;
		MainController.indexSelectSplitJob = MyNewsScreen.getPager(this.screen).getSelectedIndex();
		MyNewsScreen.loadPageOf(this.screen, MainController.indexSelectSplitJob);
	}
}
