/*
 * On any result, reloads the menu's resources and then rebuilds the menu; the result value itself
 * is ignored.
 */
package unnamed;

final class ListRefreshCallback2 implements Callback2 {

   private final HomeMenu listScreen;

	ListRefreshCallback2(HomeMenu menu) {
      this.listScreen = menu;
   }

	public final void onResult(Object result) {
		HomeMenu.reloadResources(listScreen);
      listScreen.buildMenu();
   }
}
