/*
 * Lists job candidates fetched from the server in one of three request modes: keyword search,
 * newest candidates (plus a menu variant), or lookup by industry across saved provinces. A
 * constructor records the mode and filters in static fields, then loadPage builds a request title
 * and query string and passes a ConnectCallback wrapping this screen to ImageCache.load.
 * CandidateResultHandler calls parseCandidates, which fills MainController.listCandidateSearch and
 * the page count, then calls buildScreen to render the list and page picker. Because the mode and
 * filters are static, the page-change constructor rebuilds with whatever the last screen set.
 */
package unnamed;

import control.MainController;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;

public final class CandidateScreen extends BackableScreen {
    private MenuScreen2 screen;
    private ItemList candidateList;
    private ComboBox pageList;
    private Command viewCommand;
    private Command pageCommand;
    private Command homeCommand;
    /**
     * Starts at -1 so the first loadPage(0) always sends a request; loadPage skips any page equal
     * to this value.
     */
    private int currentPage = -1;
    public static int MODE_NEWEST = 1;
    private static int MODE_SEARCH = 2;
    private static int MODE_LOOKUP = 3;
    public static int MODE_NEWEST_MENU = 4;
    /**
     * Mode and filters are static, so every instance shares them and they carry over into screens
     * built with the boolean constructor.
     */
    private static int mode = MODE_SEARCH;
    private static String keyword;
    private static int categoryId;
    private static int provinceId;
    private static int districtId;
    /**
     * Index into HomeCanvas.tabIcons for the title icon: 2 for search, 1 for lookup, 0 for the
     * newest modes.
     */
    static int iconIndex = 0;

    // Fields for request state
    private String requestTitle;
    private String requestParams;

    private Thread loadThread;

    // search mode
    public CandidateScreen(int catId, int provId, int distId, String kw) {
        mode = MODE_SEARCH;
        iconIndex = 2;
        categoryId = catId;
        provinceId = provId;
        districtId = distId;
        keyword = kw;

        // Reuses candidates already in the shared list instead of fetching page 0 again.
        if (MainController.listCandidateSearch.size() == 0) {
            loadPage(0);
        } else {
            buildScreen();
        }
    }

    // newest mode (page 0)
    public CandidateScreen(int newMode) {
        try {
            mode = newMode;
            MainController.indexSelectCandidate = 0;
            MainController.indexSelectSplitCandidate = 0;
            // Any other mode value only resets the selection indices and loads nothing.
            if (newMode == MODE_NEWEST || newMode == MODE_NEWEST_MENU) {
                iconIndex = 0;
                loadPage(0);
            }
        } catch (Exception e) {
        }
    }

    // Rebuilds the screen from the already loaded results
    public CandidateScreen(boolean fromPageChange) {
        // Setting currentPage to the selected page means a later loadPage for that same page is
        // skipped.
        currentPage = MainController.indexSelectSplitCandidate;
        buildScreen();
    }

    // Lookup by a selected industry in the saved provinces
    private static NamedValue industry;
    private static String provinceIds;

    public CandidateScreen(NamedValue selectedIndustry, String savedProvinceIds) {
        mode = MODE_LOOKUP;
        iconIndex = 1;
        categoryId = selectedIndustry.getId();
        industry = selectedIndustry;
        provinceIds = savedProvinceIds;
        MainController.indexSelectCandidate = 0;
        MainController.indexSelectSplitCandidate = 0;
        loadPage(0);
    }

    private String[] labels;
    private String[][] labelTable;

    public final void buildScreen() {
        labelTable = new String[][]{
                {"\u1ee8ng vi\u00ean v\u1edbi: ", "Xem", "\u1ee8ng vi\u00ean m\u1edbi nh\u1ea5t",
                        "K\u1ebft qu\u1ea3 t\u00ecm \u1ee9ng vi\u00ean", "Ch\u1ecdn"},
                {"Ung vien voi: ", "Xem", "Ung vien moi nhat", "Ket qua tim ung vien", "Chon"}
        };
        // accentState picks row 0 (accented labels) or row 1 (unaccented labels); only these two
        // rows exist.
        labels = labelTable[MainController.accentState];

        // Example: keyword "java" gives labels[0] followed by "java" in quotes, while a null or
        // empty keyword gives the generic results title; the newest and lookup modes then override
        // either.
        String title = (keyword == null || keyword.length() == 0) ? labels[3]
                : labels[0] + "\"" + keyword + "\"";

        if (mode == MODE_NEWEST || mode == MODE_NEWEST_MENU) {
            title = labels[2];
        }
        if (mode == MODE_LOOKUP) {
            String prefix = MainController.accentState == 0 ? "\u1ee8ng vi\u00ean " : "Ung vien ";
            title = prefix + industry.getText();
        }

        screen = new MenuScreen2(title, MainController.BACKGROUND, HomeCanvas.tabIcons[iconIndex], MainController.display);
        candidateList = new ItemList(new String[0][], screen);

        // The newest-menu variant gets no view command and no page picker, so viewCommand and
        // pageList are not created in that mode.
        if (mode != MODE_NEWEST_MENU) {
            viewCommand = new Command(labels[1], Command.OK, 1);
            candidateList.setListener(new CommandForwardAction(this));
            candidateList.setCommand(viewCommand);

            pageList = new ComboBox("Trang", new String[0], screen);

            pageCommand = new Command(labels[4], Command.OK, 1);
            pageList.setCommand(pageCommand);

            pageList.setListener(new SplitCandidateAction(this));
        }

        // Registers this screen as the MenuScreen2's command handler before any command can
        // arrive.
        setDisplayable(screen);

        if (mode == MODE_NEWEST_MENU) {
            homeCommand = new Command("Menu", Command.OK, 0);
            screen.setLeftCommand(homeCommand);
            onHide();
        }

        // With no results an alert is raised and the method returns before the screen is made
        // current or filled.
        if (MainController.listCandidateSearch.size() == 0) {
            String notFoundTitle = MainController.accentState == 0 ? "Th\u00f4ng b\u00e1o" : "Thong bao";
            String notFoundMsg = MainController.accentState == 0 ? "Kh\u00f4ng t\u00ecm th\u1ea5y!" : "Khong tim thay!";
            new AlertScreen(2, notFoundTitle, notFoundMsg, null);
            return;
        }

        int size = MainController.listCandidateSearch.size();
        String[][] rows = new String[size][3];
        for (int i = 0; i < size; i++) {
            ListItem item = (ListItem) MainController.listCandidateSearch.elementAt(i);
            rows[i][0] = item.getTitle();
            rows[i][1] = item.getSubtitle();
            rows[i][2] = item.getValue();
        }

        if (mode != MODE_NEWEST_MENU) {
            // Page labels are one-based: with three pages they read "1 / 3", "2 / 3" and "3 / 3".
            String[] pages = new String[MainController.numSplitPageCandidate];
            for (int i = 0; i < MainController.numSplitPageCandidate; i++) {
                pages[i] = (i + 1) + " / " + MainController.numSplitPageCandidate;
            }
            pageList.setItems(pages);
            // Restores the previously chosen page only when it lies within the current page count.
            if (MainController.numSplitPageCandidate > 0
                    && MainController.indexSelectSplitCandidate < MainController.numSplitPageCandidate) {
                pageList.selectIndex(MainController.indexSelectSplitCandidate);
            }
        }

        MainController.display.setCurrent(screen);
        candidateList.setItems(rows);
    }

    public final void onUserCommand(Command cmd) {
        FormItem item = screen.getSelectedItem();

        if (cmd == viewCommand) {
            if (item == candidateList) {
                int idx = candidateList.getSelectedIndex();
                ListItem selected =
                        (ListItem) MainController.listCandidateSearch.elementAt(idx);
                // Opens the detail screen for the highlighted candidate, records view code 6,
                // remembers the index for later, and clears the list rows.
                new JobDetailScreen(selected.getId(), selected.getValue());
                MainController.addViewCode(6);
                MainController.indexSelectCandidate = idx;
                candidateList.clear();
                return;
            }
        } else {
            if (cmd == homeCommand) {
                MainController.home();
                return;
            }
            if (cmd == pageCommand) {
                // Forwards KEY_NUM5 to the page combo box, as if that key had been pressed on it.
                pageList.handleKey(Canvas.KEY_NUM5);
            }
        }
    }

    private void loadPage(int page) {
        if (currentPage == page) return;
        currentPage = page;

        // Reset first, so a mode outside the three branches sends empty title and parameters with
        // the default accept type.
        requestTitle = "";
        requestParams = "";

        String[] acceptTypes = {"V.D3"};

        if (mode == MODE_SEARCH) {
            // op=4&c=..&p=..&di=..&k=..&i=..
            requestTitle = MainController.accentState == 0 ? "T\u00ecm \u1ee9ng vi\u00ean.." : "Tim ung vien..";
            // Example: category 3, province 1, district 0, page 2 gives op=4&c=3&p=1&di=0&k=
            // followed by the encoded keyword and &i=2.
            requestParams = "op=4&c=" + categoryId
                    + "&p=" + provinceId
                    + "&di=" + districtId
                    + "&k=" + TextUtils.urlEncode(keyword)
                    + "&i=" + page;
        } else if (mode == MODE_NEWEST || mode == MODE_NEWEST_MENU) {
            // op=12&i=..
            requestTitle = MainController.accentState == 0 ? "T\u1ea3i \u1ee9ng vi\u00ean m\u1edbi.." : "Tai ung vien moi..";
            requestParams = "op=12&i=" + page;
            acceptTypes = new String[]{"V.D1"};
            // The menu variant sends the same query as the newest mode but with a different accept
            // type.
            if (mode == MODE_NEWEST_MENU) {
                acceptTypes = new String[]{"N.D4"};
            }
        } else if (mode == MODE_LOOKUP) {
            // op=11&c=..&p=..&i=..
            acceptTypes = new String[]{"V.D2"};
            requestTitle = MainController.accentState == 0 ? "T\u00ecm \u1ee9ng vi\u00ean.." : "Tim ung vien..";
            // categoryId holds the industry's id here, and p carries the province ids given to the
            // lookup constructor.
            requestParams = "op=11&c=" + categoryId
                    + "&p=" + provinceIds
                    + "&i=" + page;
        }

        ImageCache.getInstance().load(acceptTypes, new ConnectCallback(this));
    }

    /**
     * Clears both the visible rows and the shared result list, so the next search constructor
     * fetches page 0 rather than reusing old data.
     */
    public final void onBack() {
        candidateList.clear();
        MainController.listCandidateSearch.removeAllElements();
    }

    /**
     * Package-level accessors let helper classes reach this screen's private fields and loadPage.
     */
    static Command getViewCommand(CandidateScreen obj) { return obj.viewCommand; }
    static ComboBox getPageList(CandidateScreen obj) { return obj.pageList; }
    static void setPageAndLoad(CandidateScreen obj, int page) { obj.loadPage(page); }
    static String getRequestTitle(CandidateScreen obj) { return obj.requestTitle; }
    static String getRequestParams(CandidateScreen obj) { return obj.requestParams; }

    /**
     * The response is a page count followed by records separated by "$$", each record holding id,
     * title, subtitle and value separated by "::". Example: "2$$5::T::S::V" sets the page count to
     * 2 and adds one item with id 5. Each record needs at least four fields.
     */
    static void parseCandidates(CandidateScreen obj, String response) {
        final String separator = "$$";
        String[] parts = TextUtils.split(response.trim(), separator);

        // The shared list is replaced rather than appended to, so results from an earlier page are
        // dropped.
        MainController.listCandidateSearch = new Vector();
        ListItem item = null;

        if (parts.length > 0) {
            MainController.numSplitPageCandidate = TextUtils.parseIntOrZero(parts[0]);
        }

        for (int i = 1; i < parts.length; i++) {
            String[] fields = TextUtils.split(parts[i], "::");
            item = new ListItem(
                    TextUtils.parseIntOrZero(fields[0].trim()),
                    fields[1].trim(),
                    fields[2].trim(),
                    fields[3].trim()
            );
            MainController.listCandidateSearch.addElement(item);
        }
    }

    /**
     * CandidateResultHandler interrupts this thread and then sets it to null once parsing and
     * rendering are done.
     */
    static Thread getLoadThread(CandidateScreen obj) { return obj.loadThread; }
    static Thread setLoadThread(CandidateScreen obj, Thread t) { return obj.loadThread = t; }
}
