/*
 * Action that, when performed, hands the owning PostJobForm's currently selected command to that
 * form's onUserCommand handler.
 */
package unnamed;

final class CommandTrigger implements Action {
	private final PostJobForm owner;

	CommandTrigger(PostJobForm owner) {
		this.owner = owner;
	}

	public final void perform() {
		this.owner.onUserCommand(PostJobForm.getSelectCommand(this.owner));
	}
}
