/*
 * Screen that lists one account's posts page by page from the shared MainController.listSearch
 * vector. The account constructor stores the id statically and fetches page 0 by running an
 * HttpLoader on a new thread. The boolean constructor rebuilds the UI from data already held.
 * parseResults fills listSearch and the page count, and reload turns them into list rows and pager
 * entries. The view command opens EventSelectScreen for the chosen post.
 */
package unnamed;

import control.MainController;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;

public final class MyNewsScreen extends BackableScreen {

	private String[][] labels;
	private String[] currentLabels;
	private MenuScreen2 form;
	private ItemList list;
	private ComboBox pager;
	private Command viewCommand;
	private Command pageCommand;
	private static String accountId;
	/**
	 * Index into HomeCanvas.tabIcons. The account constructor sets it to 2, and because it is
	 * static the boolean constructor reuses it.
	 */
	private static int iconIndex = 0;
	/**
	 * Starts at -1 so the first loadPage(0) always runs; a request for the page already loaded is
	 * ignored.
	 */
	private int loadedPage = -1;
	private Thread loadThread;

	/**
	 * The type argument is not read.
	 */
	public MyNewsScreen(String accountId, int type) {
		iconIndex = 2;
		MyNewsScreen.accountId = accountId;
		this.loadPage(0);
	}

	/**
	 * The refresh argument is not read. loadedPage is set to the remembered page so choosing it
	 * again does not refetch.
	 */
	public MyNewsScreen(boolean refresh) {
		this.loadedPage = MainController.indexSelectSplitJob;
		reload();
	}

	/**
	 * View acts only when the list has focus. It opens EventSelectScreen for the highlighted row,
	 * records view code 14 and the row index, then clears the list widget. A null command goes
	 * home.
	 */
	public final void onUserCommand(Command command) {
		FormItem selected = this.form.getSelectedItem();
		if (command == this.viewCommand) {
			if (selected == this.list) {
				int index = this.list.getSelectedIndex();
				JobInfo info = (JobInfo) MainController.listSearch
						.elementAt(index);
				new EventSelectScreen(this.form, info);
				MainController.addViewCode(14);
				MainController.indexSelectJob = index;
				this.list.clear();
			}
		} else if (command == null) {
			MainController.home();
		} else if (command == this.pageCommand) {
			this.pager.handleKey(Canvas.KEY_NUM5);
		}
	}

	/**
	 * Builds labels, form, list and pager on every call. With an empty result list it shows the
	 * not-found alert and returns after the form is set as displayable but before it is made
	 * current. Rows hold detail, description and name, and numSplitPage 2 gives pager entries "1 /
	 * 2" and "2 / 2".
	 */
	public final void reload() {
		this.labels = new String[][] {
				{ "Ch\u1ecdn", "Tin c\u1ee7a t\u00f4i", "Ch\u1ecdn" },
				{ "Chon", "Tin cua toi", "Chon" } };
		this.currentLabels = this.labels[MainController.accentState];
		String title = this.currentLabels[1];
		this.form = new MenuScreen2(title, MainController.BACKGROUND,
				HomeCanvas.tabIcons[iconIndex], MainController.display);
		this.list = new ItemList(new String[0][0], this.form);
		this.viewCommand = new Command(this.currentLabels[0], Command.OK, 1);
		this.list.setCommand(this.viewCommand);
		this.list.setListener(new RefreshCallback(this));
		this.pager = new ComboBox("Trang", new String[0], this.form);
		this.pageCommand = new Command(this.currentLabels[2], Command.OK, 1);
		this.pager.setCommand(this.pageCommand);
		this.pager.setListener(new SelectJobCallback(this));
		setDisplayable(this.form);
		if (MainController.listSearch.size() == 0) {
			String alertTitle = MainController.accentState == 0 ? "Th\u00f4ng b\u00e1o"
					: "Thong bao";
			String alertMessage = MainController.accentState == 0 ? "Kh\u00f4ng t\u00ecm th\u1ea5y!"
					: "Khong tim thay!";
			new AlertScreen(2, alertTitle, alertMessage, null);
			return;
		} else {
			String[][] rows = new String[MainController.listSearch.size()][3];
			for (int i = 0; i < MainController.listSearch.size(); i++) {
				JobInfo info = (JobInfo) MainController.listSearch
						.elementAt(i);
				rows[i][0] = info.getDetail();
				rows[i][1] = info.getDescription();
				rows[i][2] = info.getName();
			}
			String[] pages = new String[MainController.numSplitPage];
			for (int i = 0; i < MainController.numSplitPage; i++) {
				pages[i] = new StringBuffer(String.valueOf(i + 1))
						.append(" / ").append(MainController.numSplitPage)
						.toString();
			}
			this.pager.setItems(pages);
			if (MainController.numSplitPage > 0) {
				if (MainController.indexSelectSplitJob < MainController.numSplitPage) {
					this.pager
							.selectIndex(MainController.indexSelectSplitJob);
				}
			}
			MainController.display.setCurrent(this.form);
			this.list.setItems(rows);
		}
	}

	/**
	 * Skips the page already loaded. Otherwise it sends op=19 with the account id and zero-based
	 * page, so account 7 page 1 gives "op=19&ac=7&i=1". The HttpLoader runs on a new thread with
	 * an ExceptionLogger and a CancelCallback bound to this screen.
	 */
	private void loadPage(int page) {
		if (this.loadedPage != page) {
			this.loadedPage = page;
			String title = MainController.accentState == 0 ? "Tin c\u1ee7a t\u00f4i.."
					: "Tin cua toi..";
			String params = new StringBuffer("op=19&ac=")
					.append(accountId).append("&i=").append(page).toString();
			ExceptionLogger logger = new ExceptionLogger(this);
			HttpLoader loader = new HttpLoader(title, params, logger,
					new CancelCallback(this), null,
					HomeCanvas.tabIcons[iconIndex]);
			this.loadThread = new Thread(loader);
			this.loadThread.start();
		}
	}

	/**
	 * Also resets the remembered row and page, so a later restore starts at the top and, with the
	 * vector emptied, shows the not-found alert.
	 */
	public final void dispose() {
		this.list.clear();
		MainController.indexSelectJob = 0;
		MainController.indexSelectSplitJob = 0;
		MainController.listSearch.removeAllElements();
	}

	static Command getViewCommand(MyNewsScreen screen) {
		return screen.viewCommand;
	}

	static ComboBox getPager(MyNewsScreen screen) {
		return screen.pager;
	}

	static void loadPageOf(MyNewsScreen screen, int page) {
		screen.loadPage(page);
	}

	/**
	 * Uses the same "$$" and "::" format as the job search results but with five fields per
	 * record, the first an integer id. The shared vector is replaced, not cleared.
	 */
	static void parseResults(MyNewsScreen screen, String data) {
		String[] parts = TextUtils.split(data.trim(), "$$");
		MainController.listSearch = new Vector();
		// the first segment carries the page count
		if (parts.length > 0) {
			MainController.numSplitPage = TextUtils.parseIntOrZero(parts[0]);
		}
		for (int i = 1; i < parts.length; i++) {
			String[] fields = TextUtils.split(parts[i], "::");
			JobInfo info = new JobInfo(TextUtils.parseIntOrZero(fields[0]
					.trim()), fields[1].trim(), fields[2].trim(),
					fields[3].trim(), fields[4].trim());
			MainController.listSearch.addElement(info);
		}
	}

	static Thread getLoadThread(MyNewsScreen screen) {
		return screen.loadThread;
	}

	/**
	 * The passed thread is not stored; the field is always set to null and null is returned.
	 */
	static Thread setLoadThread(MyNewsScreen screen, Thread newThread) {
		screen.loadThread = null;
		return null;
	}
}
