package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Given the outcome of the service check: when valid, opens the menu of the selected home icon.
 */
final class ModeSelectCallback implements Callback2 {
    /**
     * Indexed by the grid's selected index, which must be 0 to 3.
     */
    private static final String[] SECTION_ICONS = {"jobseekerico", "employerico", "configico", "helpico"};

    private final HomeCanvas owner;

    ModeSelectCallback(HomeCanvas owner) {
        this.owner = owner;
    }

    public final void onResult(Object valid) {
        // A false result leaves everything as it is. A non-Boolean throws ClassCastException.
        if (!((Boolean) valid).booleanValue()) {
            return;
        }
        HomeCanvas.getStatusText(this.owner);
        HomeCanvas.buildMenuItems(this.owner);
        // One icon slot per menu entry, each the section's icon.
        String[] fileNames = new String[HomeCanvas.menuItems.length];
        for (int i = 0; i < fileNames.length; i++) {
            fileNames[i] = SECTION_ICONS[ThumbnailGrid.getSelectedIndex()];
        }
        HomeCanvas.tabIcons = new Image[fileNames.length];
        // The tabIcons array is replaced before loading, so later readers see the new section's
        // icons.
        HomeCanvas.loadImages(this.owner, fileNames, HomeCanvas.tabIcons);
        HomeCanvas.highlighted = false;
        // Only the job-seeker and employer menus wait for their section images.
        HomeMenu.setPendingLoad(false);
        ThumbnailGrid.openSectionMenu();
    }
}
