package unnamed;

import control.MainController;

final class TextSelectHandler implements SelectionListener {
    private final CategoryLoader owner;

    TextSelectHandler(CategoryLoader categoryloader) {
        this.owner = categoryloader;
    }

    /**
     * The index is ignored. Searches with the stored category and saved keyword, even if the
     * keyword is empty.
     */
    public final void onSelect(int selectedIndex) {
        String keyword = AppStorage.getProvinces();
        new JobSearchScreen(CategoryLoader.getSelectedCategory(this.owner), keyword);
        MainController.addViewCode(3);
    }
}
