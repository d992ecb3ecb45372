/*
 * Performing it sends the screen's view command back into the screen's own onUserCommand handler.
 */
package unnamed;

final class RefreshCallback implements Action
{
	private final MyNewsScreen screen;

	RefreshCallback(final MyNewsScreen screen) {
		this.screen = screen;
	}

	public final void perform() {
		this.screen.onUserCommand(MyNewsScreen.getViewCommand(this.screen));
	}
}
