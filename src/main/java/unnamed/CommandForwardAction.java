/*
 * When performed, hands the command returned by CandidateScreen.getViewCommand back to that same
 * screen's onUserCommand.
 */
package unnamed;

final class CommandForwardAction implements Action {

   private final CandidateScreen screen;

   CommandForwardAction(CandidateScreen screen) {
      this.screen = screen;
   }

   public final void perform() {
		screen.onUserCommand(CandidateScreen.getViewCommand(screen));
   }
}
