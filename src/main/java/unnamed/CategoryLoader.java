package unnamed;

import control.MainController;

import java.util.Vector;

/**
 * Loads job categories into the shared JobCategoryLoader.jobs, fetching them from the server only
 * when industries are saved, and then shows the picker.
 */
public final class CategoryLoader {

    private NamedValue selectedCategory;
    private RegionPicker categoryList;
    private Thread loaderThread;

    public CategoryLoader() {
        // A list that already exists, even an empty one, is shown without a new request.
        if (JobCategoryLoader.jobs != null) {
            showList();
            return;
        }

        // This is set before the saved-industries check. With none saved, the picker shows an empty
        // list, and later instances reuse it instead of requesting again.
        JobCategoryLoader.jobs = new Vector();
        String industryIds = AppStorage.getIndustries();
        if (industryIds == null || industryIds.length() <= 0) {
            showList();
            return;
        }

        // For example, industry ids "3,7" give "op=2&id=3,7".
        String query = "op=2&id=" + industryIds;
        String loadingMsg = MainController.accentState == 0
                ? "Tải ngành nghề.." : "Tai nganh nghe..";
        loaderThread = new Thread(new HttpLoader(loadingMsg, query, null,
                new ThreadStopCallback(this), null));
        loaderThread.start();
    }

    private void showList() {
        categoryList = new RegionPicker(RegionPicker.titleFor(7),
                new ListSelectHandler(this));
        categoryList.setItems(JobCategoryLoader.jobs);
    }

    /**
     * The response holds entries separated by "$$", each written "id::name". For example,
     * "3::IT$$5::Sales" yields (3, "IT") and (5, "Sales"). Every entry must contain "::". An id
     * that fails to parse becomes 0.
     */
    static void parseCategories(CategoryLoader owner, String response) {
        String trimmed = response.trim();
        String[] lines = TextUtils.split(trimmed, "$$");
        // Replaces the shared list instead of appending to it.
        JobCategoryLoader.jobs = new Vector();

        NamedValue category = null;

        for (int i = 0; i < lines.length; i++) {
            String[] parts = TextUtils.split(lines[i], "::");
            category = new NamedValue(
                    TextUtils.parseIntOrZero(parts[0].trim()),
                    parts[1].trim());
            JobCategoryLoader.jobs.addElement(category);
        }
    }

    static void showList(CategoryLoader owner) {
        owner.showList();
    }

    static Thread getLoaderThread(CategoryLoader owner) {
        return owner.loaderThread;
    }

    /**
     * Always returns null so the caller can assign the cleared value.
     */
    static Thread clearLoaderThread(CategoryLoader owner, Thread thread) {
        owner.loaderThread = null;
        return null;
    }

    static NamedValue setSelectedCategory(CategoryLoader owner, NamedValue category) {
        owner.selectedCategory = category;
        return category;
    }

    /**
     * Shows an empty picker with title 2 and a text handler instead of the category list.
     */
    static void showEmptyList(CategoryLoader owner) {
        owner.categoryList = new RegionPicker(RegionPicker.titleFor(2),
                new TextSelectHandler(owner));
        owner.categoryList.setItems(new Vector());
    }

    static NamedValue getSelectedCategory(CategoryLoader owner) {
        return owner.selectedCategory;
    }
}
