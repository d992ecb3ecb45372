/*
 * On perform, resets the selected candidate index to 0, stores the page list's selected index as
 * the current split page, and loads that page.
 */
package unnamed;

import control.MainController;

final class SplitCandidateAction implements Action {

   private final CandidateScreen candidateScreen;

   SplitCandidateAction(CandidateScreen screen) {
      this.candidateScreen = screen;
   }

   public final void perform() {
		MainController.indexSelectCandidate = 0;
		MainController.indexSelectSplitCandidate = CandidateScreen.getPageList(candidateScreen).getSelectedIndex();
		CandidateScreen.setPageAndLoad(candidateScreen, MainController.indexSelectSplitCandidate);
   }
}
