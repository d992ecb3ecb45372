/*
 * Action that, when performed, hands the owning PostJobForm's currently selected command to the
 * form's onUserCommand, the same way CommandTrigger does.
 */
package unnamed;

final class CommandTrigger2 implements Action {
	private final PostJobForm owner;

	CommandTrigger2(PostJobForm owner) {
		this.owner = owner;
	}

	public final void perform() {
		this.owner.onUserCommand(PostJobForm.getSelectCommand(this.owner));
	}
}
