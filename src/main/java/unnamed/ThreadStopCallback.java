/*
 * On a result, parses its text into the loader's categories and shows the list. Then it interrupts
 * the loader's thread, ignoring any exception, and clears the thread reference.
 */
package unnamed;

final class ThreadStopCallback implements Callback2 {

   private final CategoryLoader loader;

   ThreadStopCallback(CategoryLoader loader) {
      this.loader = loader;
   }

	public final void onResult(Object result) {
		CategoryLoader.parseCategories(loader, result.toString());
		CategoryLoader.showList(loader);
		try {
            CategoryLoader.getLoaderThread(loader).interrupt();
        } catch(Exception e) {}
        CategoryLoader.clearLoaderThread(loader, null);
	}

}
