package unnamed;

import control.MainController;

final class ListSelectHandler implements SelectionListener {
    private final CategoryLoader owner;

    ListSelectHandler(CategoryLoader categoryloader) {
        this.owner = categoryloader;
    }

    /**
     * -1 means nothing was selected, so it is ignored.
     */
    public final void onSelect(int selectedIndex) {
        if (selectedIndex != -1) {
            Object jobObj;
            // Only `NamedValue` entries proceed. The category is stored before the provinces check,
            // so it is kept even when no search runs.
            if ((jobObj = JobCategoryLoader.jobs.elementAt(selectedIndex)) != null && jobObj instanceof NamedValue) {
                CategoryLoader.setSelectedCategory(this.owner, (NamedValue) jobObj);
                String provinceIds;
                // With no saved provinces, the owner shows an empty list instead of starting a
                // search.
                if ((provinceIds = AppStorage.getProvinces()).length() == 0) {
                    CategoryLoader.showEmptyList(this.owner);
                    return;
                }

                new JobSearchScreen(CategoryLoader.getSelectedCategory(this.owner), provinceIds);
                MainController.addViewCode(3);
            }
        }
    }
}
