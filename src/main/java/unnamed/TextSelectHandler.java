package unnamed;

import control.MainController;

final class TextSelectHandler implements SelectionListener {
    private final CategoryLoader owner;

    TextSelectHandler(CategoryLoader categoryloader) {
        this.owner = categoryloader;
    }

    /**
     * The index is ignored. Searches with the stored category and saved provinces, even if none
     * are saved.
     */
    public final void onSelect(int selectedIndex) {
        String provinceIds = AppStorage.getProvinces();
        new JobSearchScreen(CategoryLoader.getSelectedCategory(this.owner), provinceIds);
        MainController.addViewCode(3);
    }
}
