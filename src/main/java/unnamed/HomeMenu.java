/*
 * Builds one of four home submenus, chosen by ThumbnailGrid.selectedIndex, from the title, labels,
 * icons and highlight flag held in static fields of HomeCanvas. For types 0 and 1 the constructor
 * first asks ImageCache to load two section codes and passes it a ListRefreshCallback2. For other
 * types it loads resources and builds the form at once. Selecting an entry opens a different
 * screen for each type and index. The selected index is static, so reopening the menu restores the
 * last choice until onBack clears it.
 */
package unnamed;

import control.MainController;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Image;

public final class HomeMenu extends BackableScreen {
    private Image[] icons;
    private Image icon;
    private String[] labels;
    private String title;
    /**
     * Menu kind read from ThumbnailGrid.selectedIndex; openSelected acts on values 0 to 3, and any
     * other value opens nothing.
     */
    private int type;
    /**
     * Static so the position survives new HomeMenu instances; buildMenu applies it and
     * openSelected updates it.
     */
    private static int selectedIndex;
    private boolean highlighted;
    private MenuScreen2 form;
    private String[] menuTexts;
    /**
     * Help codes for type 3, indexed by the selected entry; they line up with the first eight
     * entries of menuTexts.
     */
    private String[] menuCodes;
    private Command selectCommand;
    /**
     * Static flag: types 0 and 1 set it to true, setPendingLoad is the only other writer shown,
     * and buildMenu copies it into the form's showCachedImages.
     */
    private static boolean pendingLoad;
    private String[] sectionCodes;

    public final void onUserCommand(Command command) {
        this.openSelected();
    }

    public static void setPendingLoad(boolean flag) {
        HomeMenu.pendingLoad = flag;
    }

    /**
     * loadResources must run first, because the select label is menuTexts[8] and the header uses
     * icon. One ListItem2 is made per icon, so labels needs at least icons.length entries.
     */
    protected final void buildMenu() {
        this.form = new MenuScreen2(
                this.title,
                MainController.BACKGROUND,
                this.icon,
                MainController.display);
        this.form.setShowCachedImages(pendingLoad);
        for (int i = 0; i < this.icons.length; ++i) {
            ListItem2 item = new ListItem2(
                    this.form,
                    this.labels[i],
                    MainController.FONT,
                    this.icons[i],
                    this.highlighted);
            item.setListener(new CloseActionListener(this));
        }
        this.form.setSelectedIndex(selectedIndex);
        this.selectCommand
                = new Command(this.menuTexts[8], Command.OK, 0);
        this.form.setLeftCommand(this.selectCommand);
        this.setDisplayable(this.form);
        MainController.display.setCurrent(this.form);
    }

    public HomeMenu() {
        this.icons = null;
        this.labels = new String[0];
        this.title = "";
        this.menuTexts = null;
        this.menuCodes = new String[]{
            "TTSD", "CHNN", "CHTT", "CHNGN",
            "DTN", "TUV", "DN", "TVL"
        };
        // Type and menu content are read from static fields at construction, so they reflect
        // whatever HomeCanvas and ThumbnailGrid hold at that moment.
        this.type = ThumbnailGrid.selectedIndex;
        this.title = HomeCanvas.currentStatus;
        this.labels = HomeCanvas.menuItems;
        this.icons = HomeCanvas.tabIcons;
        this.highlighted = HomeCanvas.highlighted;
        if (this.type == 0) {
            pendingLoad = true;
            this.sectionCodes = new String[]{"N.L", "N.R"};
        } else if (this.type == 1) {
            pendingLoad = true;
            this.sectionCodes = new String[]{"V.L", "V.R"};
        }
        // On the cache branch the constructor calls neither loadResources nor buildMenu.
        if (pendingLoad) {
            ImageCache.getInstance().load(this.sectionCodes, new ListRefreshCallback2(this));
        } else {
            this.loadResources();
            this.buildMenu();
        }
    }

    private void openSelected() {
        // Stores the choice in the static field before dispatching, so the next menu built reopens
        // on this entry.
        selectedIndex = this.form.getSelectedIndex();
        // Records view code 13 for every selection; type 2 entry 5 records it a second time after
        // opening the news screen.
        MainController.addViewCode(13);
        int idx = selectedIndex;
        if (this.type == 0) {
            if (idx == 0) {
                new JobSearchScreen(JobSearchScreen.MODE_LIST);
            } else if (idx == 1) {
                new CategoryLoader();
            } else if (idx == 2) {
                new SearchFormScreen();
            } else if (idx == 3) {
                new PostJobForm();
            }
        } else if (this.type == 1) {
            if (idx == 0) {
                new CandidateScreen(CandidateScreen.MODE_NEWEST);
            } else if (idx == 1) {
                new CategoryLoader2();
            } else if (idx == 2) {
                new SearchForm();
            } else if (idx == 3) {
                new JobPostForm();
            }
        } else if (this.type == 2) {
            if (idx == 0) {
                new JobCategoryLoader(new ScreenChangeCallback(this),
                        this.form, 4);
            } else if (idx == 1) {
                new SavedItemsPicker(new DisplayReturnListener(this),
                        this.form, 5);
            } else if (idx == 2) {
                new LanguageSettingsScreen();
            } else if (idx == 3) {
                new AccountScreen(0, true);
            } else if (idx == 4) {
                new NoticeScreen(4, false);
            } else if (idx == 5) {
                new MyNewsScreen(MainController.idValue, 14);
                MainController.addViewCode(13);
            }
        } else if (this.type == 3) {
            // Type 3 uses the index for both arrays, so it must be below 8, the length of
            // menuCodes.
            new HelpScreen(this.menuTexts[idx], this.menuCodes[idx], this.icon);
        }
    }

    private void loadResources() {
        // Picks the label row by accentState (0 accented, 1 plain); index 8 is the select command
        // label, not a help topic.
        this.menuTexts = new String[][]{
            {"Thông tin sử dụng", "Cấu hình ngôn ngữ", "Cấu hình tỉnh thành", "Cấu hình ngành nghề", "Đăng tuyển người", "Tìm chi tiết", "Đăng người", "Tìm việc làm", "Chọn"},
            {"Thong tin su dung", "Cau hinh ngon ngu", "Cau hinh tinh thanh", "Cau hinh nganh nghe", "Dang tuyen nguoi", "Tim chi tiet", "Dang nguoi", "Tim viec lam", "Chon"}
        }[MainController.accentState];
        // If an image is missing or unreadable, icon stays as it was (null on first load) and the
        // menu is still built. Types outside 0 to 3 also leave icon unchanged.
        try {
            if (this.type == 0) {
                this.icon = Image.createImage("/image/main/jobseekerico.png");
            } else if (this.type == 1) {
                this.icon = Image.createImage("/image/main/employerico.png");
            } else if (this.type == 2) {
                this.icon = Image.createImage("/image/main/configico.png");
            } else if (this.type == 3) {
                this.icon = Image.createImage("/image/main/helpico.png");
            }
        } catch (Exception exception) {
        }
    }

    // Resets the remembered menu selection.
    public final void onBack() {
        selectedIndex = 0;
    }

    static void reloadResources(HomeMenu home) {
        home.loadResources();
    }

    static void triggerOpen(HomeMenu home) {
        home.openSelected();
    }

    static MenuScreen2 getForm(HomeMenu home) {
        return home.form;
    }
}
