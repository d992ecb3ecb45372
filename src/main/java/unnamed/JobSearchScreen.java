/*
 * Screen that lists job postings page by page from the shared MainController.listJobSearch vector.
 * Each constructor sets a mode (search, newest list, menu or by job category) in static fields. It
 * then calls loadPage to fetch a page or reload to rebuild the UI from data already held. loadPage
 * fills requestParams and loadingMessage and asks ImageCache to load a key array with a
 * ThreadStarter callback. parseResults turns a response into the shared list and page count. The
 * view command opens JobDetailScreen2, and the pager ComboBox picks other pages.
 */
package unnamed;

import control.MainController;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;

public final class JobSearchScreen extends BackableScreen {

	private String[][] labels;
	private String[] currentLabels;
	private MenuScreen2 form;
	private ItemList list;
	private ComboBox pager;
	private Command viewCommand;
	private Command pageCommand;
	/**
	 * Search criteria are static, so a screen rebuilt with the boolean constructor still pages
	 * through the last query when loadPage reads them.
	 */
	private static int searchCategory;
	private static int searchProvince;
	private static int searchDistrict;
	/**
	 * Also used as the index into HomeCanvas.tabIcons for the form's title icon.
	 */
	static int sourceType = 0; // 0=list,1=byJob,2=search
	private static String keyword;
	private static String provinceIds;
	private Command homeCommand;
	/**
	 * Starts at -1 so the first loadPage(0) always runs, because loadPage ignores a request for
	 * the page already loaded.
	 */
	private int loadedPage = -1;
	private String requestParams;
	private String loadingMessage;
	/**
	 * Mode values for JobSearchScreen(int); only MODE_LIST and MODE_MENU start a fetch there.
	 */
	public static int MODE_LIST = 1;
	private static int MODE_SEARCH = 2;
	private static int MODE_BY_JOB = 3;
	public static int MODE_MENU = 4;
	private static int mode = MODE_SEARCH; // 2=search,1=list,3=byJob,4=menu
	private static NamedValue jobInfo;
	private Thread loadThread;

	/**
	 * When the shared list is empty, page 0 is fetched. Otherwise the results it already holds are
	 * shown without a fetch.
	 */
	public JobSearchScreen(int categoryId, int provinceId, int districtId,
			String searchKeyword) {
		mode = MODE_SEARCH;
		sourceType = 2;
		searchCategory = categoryId;
		searchProvince = provinceId;
		searchDistrict = districtId;
		keyword = searchKeyword;
		if (MainController.listJobSearch.size() == 0) {
			this.loadPage(0);
		} else {
			reload();
		}
	}

	/**
	 * Resets the remembered row and page indices and builds the UI before any fetch. MODE_SEARCH
	 * or MODE_BY_JOB passed here fetches nothing.
	 */
	public JobSearchScreen(int jobMode) {
		mode = jobMode;
		MainController.indexSelectJob = 0;
		MainController.indexSelectSplitJob = 0;
		buildUi();
		if (jobMode == MODE_LIST || jobMode == MODE_MENU) {
			sourceType = 0;
			this.loadPage(0);
		}
	}

	/**
	 * Rebuilds from results still in listJobSearch; the argument is not read. loadedPage is set to
	 * the remembered page so picking that page again does not refetch it.
	 */
	public JobSearchScreen(boolean restore) {
		loadedPage = MainController.indexSelectSplitJob;
		reload();
	}

	/**
	 * The job's id becomes the category, and the saved province id string is sent as the p
	 * parameter exactly as given.
	 */
	public JobSearchScreen(NamedValue jobValue, String savedProvinceIds) {
		mode = MODE_BY_JOB;
		sourceType = 1;
		jobInfo = jobValue;
		searchCategory = jobValue.getId();
		provinceIds = savedProvinceIds;
		MainController.indexSelectJob = 0;
		MainController.indexSelectSplitJob = 0;
		this.loadPage(0);
	}

	/**
	 * View acts only when the list itself has focus. It opens the detail screen for the
	 * highlighted row, records view code 5 and the row index, then empties the list widget. The
	 * home command exists only in menu mode.
	 */
	public final void onUserCommand(Command command) {
		FormItem selected = this.form.getSelectedItem();
		if (command == this.viewCommand) {
			if (selected == this.list) {
				int index = this.list.getSelectedIndex();
				ListItem item = (ListItem) MainController.listJobSearch
						.elementAt(index);
				new JobDetailScreen2(item.getId(), item.getTitle());
				MainController.addViewCode(5);
				MainController.indexSelectJob = index;
				this.list.clear();
			}
		} else if (command == this.homeCommand) {
			MainController.home();
		} else if (command == this.pageCommand) {
			// Sends KEY_NUM5 to the pager, as if the user pressed it.
			this.pager.handleKey(Canvas.KEY_NUM5);
		}
	}

	/**
	 * Title choice: a non-empty keyword gives the prefix plus the quoted keyword, so keyword Java
	 * gives Tuyen dung voi: "Java" in the unaccented set. Without a keyword the results label is
	 * used. List and menu modes override this with the newest-jobs label. By-job mode overrides it
	 * with the prefix plus the job's text.
	 */
	private void buildUi() {
		this.labels = new String[][] {
				{ "Tuy\u1ec3n d\u1ee5ng v\u1edbi: ", "Xem",
						"Vi\u1ec7c l\u00e0m m\u1edbi nh\u1ea5t",
						"K\u1ebft qu\u1ea3 t\u00ecm", "Ch\u1ecdn" },
				{ "Tuyen dung voi: ", "Xem", "Viec lam moi nhat",
						"Ket qua tim", "Chon" } };
		// accentState 0 picks the accented row and 1 the plain ASCII row, so it must be 0 or 1.
		this.currentLabels = this.labels[MainController.accentState];
		String title = keyword != null && keyword.length() != 0 ? new StringBuffer(
				this.currentLabels[0]).append('\"')
				.append(keyword).append('\"').toString() : this.currentLabels[3];
		if (mode == MODE_LIST || mode == MODE_MENU) {
			title = this.currentLabels[2];
		}
		if (mode == MODE_BY_JOB) {
			String prefix = MainController.accentState == 0 ? "Vi\u1ec7c l\u00e0m "
					: "Viec lam ";
			title = new StringBuffer(prefix).append(
					jobInfo.getText()).toString();
		}
		this.form = new MenuScreen2(title, MainController.BACKGROUND,
				HomeCanvas.tabIcons[sourceType], MainController.display);
		this.list = new ItemList(new String[0][0], this.form);
		// Menu mode creates no view command, pager or listeners, so this.pager stays null there;
		// reload skips all pager work for MODE_MENU for this reason.
		if (mode != MODE_MENU) {
			this.viewCommand = new Command(this.currentLabels[1], Command.OK, 1);
			this.list.setCommand(this.viewCommand);
			this.list.setListener(new BackAction(this));
			this.pager = new ComboBox("Trang", new String[0], this.form);
			this.pageCommand = new Command(this.currentLabels[4], Command.OK, 1);
			this.pager.setCommand(this.pageCommand);
			this.pager.setListener(new IndexSelectAction(this));
		}
		setDisplayable(this.form);
		if (mode == MODE_MENU) {
			this.homeCommand = new Command("Menu", Command.OK, 0);
			this.form.setLeftCommand(this.homeCommand);
			onHide();
		}
	}

	/**
	 * Rebuilds the whole UI first. With no results it shows a not-found alert and returns without
	 * showing the form. Otherwise each result becomes a row of value, subtitle and title. The
	 * pager gets one entry per page, so numSplitPage 3 gives "1 / 3", "2 / 3", "3 / 3".
	 */
	public final void reload() {
		buildUi();
		if (MainController.listJobSearch.size() == 0) {
			String title = MainController.accentState == 0 ? "Th\u00f4ng b\u00e1o"
					: "Thong bao";
			String message = MainController.accentState == 0 ? "Kh\u00f4ng t\u00ecm th\u1ea5y!"
					: "Khong tim thay!";
			new AlertScreen(2, title, message, null);
			return;
		}
		String[][] rows = new String[MainController.listJobSearch.size()][3];
		for (int i = 0; i < MainController.listJobSearch.size(); i++) {
			ListItem item = (ListItem) MainController.listJobSearch
					.elementAt(i);
			rows[i][0] = item.getValue();
			rows[i][1] = item.getSubtitle();
			rows[i][2] = item.getTitle();
		}
		if (mode != MODE_MENU) {
			String[] pages = new String[MainController.numSplitPage];
			for (int i = 0; i < MainController.numSplitPage; i++) {
				pages[i] = new StringBuffer(String.valueOf(i + 1))
						.append(" / ").append(MainController.numSplitPage)
						.toString();
			}
			this.pager.setItems(pages);
			if (MainController.numSplitPage > 0) {
				// The remembered page is reselected only when it is in range; otherwise the pager
				// keeps its default selection.
				if (MainController.indexSelectSplitJob < MainController.numSplitPage) {
					this.pager
							.selectIndex(MainController.indexSelectSplitJob);
				}
			}
		}
		MainController.display.setCurrent(this.form);
		this.list.setItems(rows);
	}

	/**
	 * Does nothing for the page already loaded. Search mode sends op=1 with category, province,
	 * district, the URL-encoded keyword and the zero-based page index. List and menu modes send
	 * op=13 with only the page, and menu uses a different key. By-job mode sends op=10 with
	 * category and provinceIds, so category 4 and page 0 give "op=10&c=4&p=<ids>&i=0".
	 */
	private void loadPage(int page) {
		if (this.loadedPage != page) {
			this.loadedPage = page;
			// Both strings are reset so a mode matching no branch leaves them empty rather than
			// holding the previous request.
			this.requestParams = "";
			this.loadingMessage = "";
			String[] keys = new String[] { "N.D3" };
			if (mode == MODE_SEARCH) {
				this.loadingMessage = MainController.accentState == 0 ? "T\u00ecm vi\u1ec7c.."
						: "Tim viec..";
				this.requestParams = new StringBuffer(
						"op=1&c=")
						.append(searchCategory)
						.append("&p=")
						.append(searchProvince)
						.append("&di=")
						.append(searchDistrict)
						.append("&k=").append(TextUtils.urlEncode(keyword)).append("&i=")
						.append(page).toString();
			} else if (mode == MODE_LIST || mode == MODE_MENU) {
				keys = new String[] { "N.D1" };
				if (mode == MODE_MENU) {
					keys = new String[] { "V.D4" };
				}
				this.loadingMessage = MainController.accentState == 0 ? "T\u1ea3i vi\u1ec7c l\u00e0m.."
						: "Tai viec lam..";
				this.requestParams = new StringBuffer("op=13&i=").append(page)
						.toString();
			} else if (mode == MODE_BY_JOB) {
				keys = new String[] { "N.D2" };
				this.loadingMessage = MainController.accentState == 0 ? "T\u00ecm vi\u1ec7c.."
						: "Tim viec..";
				this.requestParams = new StringBuffer("op=10&c=")
						.append(searchCategory).append("&p=").append(provinceIds)
						.append("&i=").append(page).toString();
			}
			ImageCache.getInstance().load(keys, new ThreadStarter(this));
		}
	}

	/**
	 * Empties the shared vector as well, so a later restore constructor finds no results and shows
	 * the not-found alert.
	 */
	public final void dispose() {
		this.list.clear();
		MainController.listJobSearch.removeAllElements();
	}

	/**
	 * Static accessors let the helper classes in this package read and change this screen's
	 * private state.
	 */
	static Command getViewCommand(JobSearchScreen screen) {
		return screen.viewCommand;
	}

	static ComboBox getPager(JobSearchScreen screen) {
		return screen.pager;
	}

	static void loadPageOf(JobSearchScreen screen, int page) {
		screen.loadPage(page);
	}

	static String getLoadingMessage(JobSearchScreen screen) {
		return screen.loadingMessage;
	}

	static String getRequestParams(JobSearchScreen screen) {
		return screen.requestParams;
	}

	/**
	 * Splits the trimmed response on "$$". The first segment is parsed as the page count, giving 0
	 * if it is not numeric. Each later segment holds four "::" fields, the first an integer id. So
	 * "3$$12::a::b::c" sets numSplitPage to 3 and adds one ListItem built from 12, a, b, c. The
	 * shared vector is replaced, not cleared.
	 */
	static void parseResults(JobSearchScreen screen, String data) {
		String[] parts = TextUtils.split(data.trim(), "$$");
		MainController.listJobSearch = new Vector();
		// the first segment carries the page count
		if (parts.length > 0) {
			MainController.numSplitPage = TextUtils.parseIntOrZero(parts[0]);
		}
		for (int i = 1; i < parts.length; i++) {
			String[] fields = TextUtils.split(parts[i], "::");
			ListItem item = new ListItem(
					TextUtils.parseIntOrZero(fields[0].trim()),
					fields[1].trim(), fields[2].trim(), fields[3].trim());
			MainController.listJobSearch.addElement(item);
		}
	}

	static Thread getLoadThread(JobSearchScreen screen) {
		return screen.loadThread;
	}

	static Thread setLoadThread(JobSearchScreen screen, Thread t) {
		screen.loadThread = t;
		return t;
	}
}
