/*
 * When performed, re-runs the given search form's submitSearch.
 */
package unnamed;

final class SearchRefreshAction implements Action {

   private final SearchForm searchScreen;

   SearchRefreshAction(SearchForm screen) {
      this.searchScreen = screen;
   }

   public final void perform() {
		SearchForm.submitSearch(searchScreen);
   }
}
