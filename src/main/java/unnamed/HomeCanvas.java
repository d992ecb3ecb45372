/*
 * Full-screen home screen: a ThumbnailGrid of four icons whose title shows the status for the
 * selected icon, over a soft-key bar with a left and right label. Labels come from a two-row table
 * picked by MainController.accentState. Arrow keys move the grid and refresh the title; the left
 * soft key or fire calls initCheck with a ModeSelectCallback, and the right soft key ends the app.
 * reload rebuilds the labels, title, static menuItems for the grid's current section and opens
 * that section's menu, sharing state through the static fields.
 */
package unnamed;

import control.MainController;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class HomeCanvas extends Canvas implements Runnable {

    private ThumbnailGrid menu = null;

    private String[] labels = null;

    private Image[] menuIcons = {null, null, null, null};

    public static Image backgroundImage = null;

    private int canvasWidth;
    private int canvasHeight;

    private int selectedIndex = 0;

    private int softKeyLeft;
    private int softKeyRight;

    private MainController controller;

    /**
     * reload replaces this with a new array of six null entries.
     */
    public static Image[] tabIcons = null;

    public static String currentStatus;

    public static String[] menuItems;

    public static boolean highlighted = false;

    private String leftLabel;
    private String rightLabel;

    public HomeCanvas(MainController controller) {
        setFullScreenMode(true);
        this.controller = controller;

        loadLabels();
        // Entries 5 and 6 are the select and exit labels shown on the soft-key bar.
        leftLabel = labels[5];
        rightLabel = labels[6];

        canvasWidth = MenuScreen2.screenWidth;
        canvasHeight = MenuScreen2.screenHeight;

        setFullScreenMode(true);

        backgroundImage = MenuScreen2.backgroundImage;

        // The four icons load from /image/main/<name>.png into a fresh array, which then replaces
        // menuIcons.
        if (!ImageUtils.allLoaded(menuIcons)) {
            String[] fileNames = {
                    "jobseeker", "employer", "config", "help"
            };
            Image[] loaded = {null, null, null, null};
            loadImages(fileNames, loaded);
            menuIcons = loaded;
        }

        // Initial selection handed to the grid; this field is also the step used for up and down
        // moves.
        selectedIndex = 2;
        menu = new ThumbnailGrid(menuIcons, canvasWidth, canvasHeight, selectedIndex, labels[1]);
        menu.setTitle(getStatusText());

        // Soft-key codes are looked up through the canvas instead of being fixed numbers.
        softKeyLeft = SoftKeyCodes.leftSoftKeyCode(this);
        softKeyRight = SoftKeyCodes.rightSoftKeyCode(this);

        // Constructing the canvas also makes it the current screen.
        MainController.display.setCurrent(this);
    }

    public final void refresh() {
        loadLabels();
        repaint();
    }

    /**
     * Order matters: labels first, so the soft-key labels, title and menuItems all use the new
     * language. The second getStatusText call discards its result and only refreshes
     * currentStatus.
     */
    public final void reload() {
        loadLabels();
        leftLabel = labels[5];
        rightLabel = labels[6];
        menu.setTitle(getStatusText());
        tabIcons = new Image[6];
        getStatusText();
        buildMenuItems();
        highlighted = false;
        ThumbnailGrid.openSectionMenu();
    }

    /**
     * An IOException stops the loop, so that image and all later entries stay null.
     */
    private static void loadImages(String[] fileNames, Image[] target) {
        try {
            for (int i = 0; i < fileNames.length; i++) {
                target[i] = Image.createImage("/image/main/" + fileNames[i] + ".png");
            }
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Row 0 is used when accentState is 0 and row 1 when it is 1; entry 7 names the other mode.
     */
    private void loadLabels() {
        String[][] labels = {
                {"Việc làm trên mobile", "Việc làm mới", "Tìm việc nhanh",
                        "Ứng viên mới", "Tìm ứng viên nhanh", "Chọn", "Thoát",
                        "Khong dau", "Tìm chi tiết", "Tìm ứng viên",

                        "Việc cần người", "Người cần việc", "Cấu hình", "Giúp đỡ", "Quay lại",

                        "Đăng người tìm việc", "Đăng tuyển người", "Ngành nghề", "Tỉnh/Thành Phố",
                        "Tiếng Việt", "Cấu hình ngôn ngữ", "Cấu hình tỉnh thành", "Cấu hình ngành nghề",
                        "Đăng tuyển người", "Tìm ứng viên", "Đăng người", "Tìm việc làm",
                        "Gia hạn sử dụng", "Thông tin sử dụng", "Số hiệu ứng dụng", "Tin của tôi"},
                {"Viec lam tren mobile", "Viec lam moi", "Tim viec nhanh",
                        "Ung vien moi", "Tim ung vien nhanh", "Chon", "Thoat",
                        "Có dấu", "Tim chi tiet", "Tim ung vien",

                        "Viec can nguoi", "Nguoi can viec", "Cau hinh", "Giup do", "Quay lai",

                        "Dang nguoi tim viec", "Dang tuyen nguoi", "Nganh nghe", "Tinh/Thanh Pho",
                        "Tieng Viet", "Cau hinh ngon ngu", "Cau hinh tinh thanh", "Cau hinh nganh nghe",
                        "Dang tuyen nguoi", "Tim ung vien", "Dang nguoi", "Tim viec lam",
                        "Gia han su dung", "Thong tin su dung", "So hieu ung dung", "Tin cua toi"}
        };
        // accentState must be 0 or 1, or this indexing throws.
        this.labels = labels[MainController.accentState];
    }

    protected final void paint(Graphics g) {
        setFullScreenMode(true);

        menu.paint(g);

        // soft-key bar with the left and right labels
        int barY = menu.getContentHeight();
        g.setColor(MainController.BACKGROUND_COMMAND_MENU);
        g.fillRect(0, barY, canvasWidth, menu.getTitleBarHeight());
        // 16777215 is 0xFFFFFF, white text on the bar.
        g.setColor(16777215);
        g.setFont(menu.getFont());
        // Centres the text vertically, e.g. a 24-pixel bar and 16-pixel font give textY = barY +
        // 4.
        int textY = barY + (menu.getTitleBarHeight() - menu.getFont().getHeight()) / 2;
        // The right label ends 2 pixels from the edge.
        g.drawString(leftLabel, 2, textY, Graphics.TOP | Graphics.LEFT);
        g.drawString(rightLabel, canvasWidth - 2, textY, Graphics.TOP | Graphics.RIGHT);
        // Restores black and the default font for later drawing.
        g.setColor(0);
        g.setFont(Font.getDefaultFont());
    }

    public final void keyPressed(int keyCode) {
        // Soft keys are checked before getGameAction so they are never handled as game actions.
        if (softKeyLeft == keyCode) {
            openLogin();
            return;
        }
        if (softKeyRight == keyCode) {
            controller.destroyApp(true);
            controller.notifyDestroyed();
            return;
        }

        int keyAction = getGameAction(keyCode);
        switch (keyAction) {
            case UP:
            case LEFT:
            case RIGHT:
            case DOWN:
                // Left and right step by one; up and down step by this field's selectedIndex,
                // which the constructor sets to 2 and nothing changes, so UP calls
                // moveSelection(-2).
                if (keyAction == Canvas.RIGHT)
                    menu.moveSelection(1);
                else if (keyAction == Canvas.LEFT)
                    menu.moveSelection(-1);
                else if (keyAction == Canvas.UP)
                    menu.moveSelection(-selectedIndex);
                else
                    menu.moveSelection(selectedIndex);
                menu.setTitle(getStatusText());
                repaint();
                return;
            case FIRE:
                openLogin();
                break;
            default:
                break;
        }
    }

    /**
     * Empty; nothing in this class starts a thread with it.
     */
    public final void run() {
    }

    /**
     * Maps the grid's static selected index: 0 to entry 11, 1 to 10, 2 to 12, 3 to 13, anything
     * else to an empty string; the result is also stored in currentStatus.
     */
    private String getStatusText() {
        String statusText = "";
        int selectedIndex = ThumbnailGrid.getSelectedIndex();
        if (selectedIndex == 0) {
            statusText = labels[11];
        }
        else if (selectedIndex == 1) {
            statusText = labels[10];
        }
        else if (selectedIndex == 2) {
            statusText = labels[12];
        }
        else if (selectedIndex == 3) {
            statusText = labels[13];
        }
        currentStatus = statusText;
        return statusText;
    }

    private void openLogin() {
        MainController.instance.initCheck(new ModeSelectCallback(this));
    }

    /**
     * Index 0 and 1 give four entries, 2 gives six and 3 gives eight; any other index leaves
     * menuItems unchanged.
     */
    private void buildMenuItems() {
        int selectedIndex = ThumbnailGrid.getSelectedIndex();
        if (selectedIndex == 0) {
            menuItems = new String[]{labels[1], labels[2], labels[8], labels[15]};
        }
        else if (selectedIndex == 1) {
            menuItems = new String[]{labels[3], labels[4], labels[9], labels[16]};
        }
        else if (selectedIndex == 2) {
            menuItems = new String[]{
                    labels[17], labels[18], labels[19], labels[27], labels[29], labels[30]
            };
        }
        else if (selectedIndex == 3) {
            menuItems = new String[]{
                    labels[28], labels[20], labels[21], labels[22], labels[23],
                    labels[24], labels[25], labels[26]
            };
        }
    }

    /**
     * Package-level wrappers that let other classes reach the private helpers.
     */
    static void loadImages(HomeCanvas owner, String[] fileNames, Image[] target) {
        loadImages(fileNames, target);
    }

    static String getStatusText(HomeCanvas owner) {
        return owner.getStatusText();
    }

    static void buildMenuItems(HomeCanvas owner) {
        owner.buildMenuItems();
    }
}
