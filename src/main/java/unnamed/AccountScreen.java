/*
 * Lets the user buy a usage plan in state 0, or confirms a finished purchase in state 1. Plans are
 * fetched once with an op=18 request on a background thread and kept in a static Vector shared by
 * all instances, so later screens build at once. Choosing a plan records a 14-character time stamp
 * under reinstall, shows a waiting form and hands the plan and stamp to ReinstallWorker. Static
 * accessors let helper classes read or change this screen's private state.
 */
package unnamed;

import control.ExceptionListener;
import control.MainController;

import java.util.Calendar;
import java.util.Vector;

import javax.microedition.lcdui.Command;

public final class AccountScreen extends AbstractScreen implements ExceptionListener {
    private MenuScreen2 form;
    /** Function code value */
    private int state;

    private Command agreeCommand;
    private Command exitCommand;
    private String extraNote;
    private Thread loader;
    /**
     * Shared by every instance; a non-empty list lets init build the form without another request.
     */
    private static Vector plans;
    private boolean hasAccount;
    private String keyCode = "VSV487";
    private String[] texts;

    /**
     * Each call replaces the form and the displayable with a new MenuScreen2, so labels created
     * afterwards attach to the new form rather than the old one.
     */
    protected final void createForm() {
        // compose the form
        form = new MenuScreen2(texts[0], MainController.BACKGROUND, MainController.display);
        setDisplayable(form);
    }

    public final void handleCommand(Command cmd) {
        if(cmd == agreeCommand) { // episode when selection is agree command

            if(state == 0) { // agree purchase
                // Only plan rows carry the agree command, so the first plan, at form index 2, maps
                // to plans[0]; a negative result means no plan row, and the method returns without
                // action.
                int selected = form.getSelectedIndex();

                int selectedIndex = selected - 2;

                if (selectedIndex < 0) {
                    return;
                }

                NamePair selectedPlan = (NamePair) plans.elementAt(selectedIndex);

                // The previous stamp is cleared before the new one is saved below.
                AppStorage.clearValue("reinstall");
                int zMonth           = 0;
                String zmPrefix      = "";
                // Calendar.MONTH counts from 0, so this table turns it into the two-digit month 01
                // to 12.
                String[] zmString    = new String[12];
                zmString[0] = "01"; zmString[1] = "02"; zmString[2] = "03"; zmString[3] = "04";
                zmString[4] = "05"; zmString[5] = "06"; zmString[6] = "07"; zmString[7] = "08";
                zmString[8] = "09"; zmString[9] = "10"; zmString[10] = "11";zmString[11] = "12";

                Calendar cal = Calendar.getInstance();

                zmPrefix = zmPrefix + cal.get(Calendar.YEAR);
                zmPrefix = zmPrefix + zmString[cal.get(Calendar.MONTH)];

                int zDay = cal.get(Calendar.DATE);
                // Day, hour, minute and second are each zero-padded to two digits, with zMonth
                // reused for the last three, which gives yyyyMMddHHmmss.
                if(zDay < 10) {
                    zmPrefix = zmPrefix + "0" + zDay;
                } else {
                    zmPrefix = zmPrefix + zDay;
                }

                zMonth = cal.get(Calendar.HOUR_OF_DAY);
                if(zMonth < 10) {
                    zmPrefix = zmPrefix + "0" + zMonth;
                } else {
                    zmPrefix = zmPrefix + zMonth;
                }

                zMonth = cal.get(Calendar.MINUTE);
                if(zMonth < 10) {
                    zmPrefix = zmPrefix + "0" + zMonth;
                } else {
                    zmPrefix = zmPrefix + zMonth;
                }

                zMonth = cal.get(Calendar.SECOND);
                if(zMonth < 10) {
                    zmPrefix = zmPrefix + "0" + zMonth;
                } else {
                    zmPrefix = zmPrefix + zMonth;
                }

                // keep the last 14 characters, padded with 'T'
                zmPrefix = "TTTTTTTTTTTTTT" + zmPrefix;
                // A four-digit year makes the stamp exactly 14 characters, so no T is left. A
                // shorter stamp keeps leading Ts, and a longer one loses its leftmost characters.
                zmPrefix = zmPrefix.substring(zmPrefix.length() - 14);

                // save this stamp for next time
                AppStorage.saveValue("reinstall" + "=" + zmPrefix);
                String reInstallNumber = zmPrefix;

                // constructs the waiting notice
                createForm();
                // These labels go onto the fresh form built just above, so the waiting notice
                // replaces the plan list while the worker runs.
                LabelItem label = new LabelItem(texts[8], 20, MainController.FONT, form);
                LabelItem label2 = new LabelItem(texts[9], 20, MainController.FONT, form);

                exitCommand = new Command(texts[2], Command.EXIT, 0);
                form.setRightCommand(exitCommand);

                // display the form immediately
                MainController.display.setCurrent(getDisplayable());

                // start thread to purchase new plan
                ReinstallWorker worker = new ReinstallWorker(this, selectedPlan, reInstallNumber);
                // The worker gets this screen, the chosen plan and the same stamp that was saved
                // above.
                worker.start();
            } else if(state == 1) { // finish installed success

                // After a completed purchase, the agree command ends the MIDlet through destroyApp
                // and notifyDestroyed.
                MainController.instance.destroyApp(true);
                MainController.instance.notifyDestroyed();
            }

        } else if(cmd == exitCommand) {

            // With an account the user only goes back to the previous view; without one, the exit
            // command closes the MIDlet.
            if(hasAccount) { // open without exit

                MainController.back();
            } else {
                MainController.instance.destroyApp(true);
                MainController.instance.notifyDestroyed();
            }
        }


    }

    /**
     * Both arrays must keep the same order, because texts are read by index. ZZZ and MMM are
     * placeholders that buildForm replaces, and texts stays unset for accent states other than 0
     * and 1.
     */
    protected final void loadTexts() {
        if (MainController.accentState == 0) { // vietnamese with accents
            texts = new String[] {
                "Thông báo",
                "Đồng ý",
                "Thoát",
                "Ok",
                "Ứng dụng đã hết hạn sử dụng.",
                "Để nạp tài khoản. Bạn hãy chọn các mức sử dụng sau:",
                "Bạn đã gia hạn sử dụng ứng dụng.",
                "Vui lòng khởi động lại ứng dụng.",
                "Yêu cầu của bạn đang được thực hiện.",
                " Vui lòng chờ...",
                "Tài khoản bạn hiện có ZZZ đồng JOM.",
                "MMM đồng để nạp ZZZ đồng JOM vào tài khoản.",
                "Quay lại"
            };
        } else if (MainController.accentState == 1) { // vietnamese without accents
            texts = new String[] {
                "Thong bao",
                "Dong y",
                "Thoat",
                "Ok",
                "Ung dung da het han su dung.",
                "De nap tai khoan. Ban hay chon cac muc su dung sau:",
                "Ban da gia han su dung ung dung.",
                "Vui long khoi dong lai ung dung.",
                "Yeu cau cua ban dang duoc thuc hien.",
                " Vui long cho...",
                "Tai khoan ban hien co ZZZ dong JOM.",
                "MMM dong de nap ZZZ dong JOM vao tai khoan",
                "Quay lai"
            };
        }
    }


    /**
     * The two labels must come before the plans, because handleCommand subtracts 2 from the selected
     * index.
     */
    public final void buildForm() {
        if(state == 0) { // agree purchase
            LabelItem label;

            // The first label shows the CURRENT_ZEN balance, followed by extraNote when one is
            // given; without an account it shows the expiry message instead.
            if (hasAccount) { // open form with current account
                String mes = TextUtils.replaceFirst(texts[10], "ZZZ", MainController.CURRENT_ZEN + "");
                if (extraNote != null) {
                    mes = mes + " " + extraNote;
                }
                label = new LabelItem(mes, 20, MainController.FONT, form);
            } else {
                label = new LabelItem(texts[4], 20, MainController.FONT, form);
            }
            label = new LabelItem(texts[5], 20, MainController.FONT, form);

            agreeCommand = new Command(texts[1], Command.OK, 1);

            for (int i = 0; i < plans.size(); i++) {
                NamePair option = (NamePair) plans.elementAt(i);
                // With plan first "10000" and second "100", row 0 reads "1. " followed by
                // texts[11] with MMM as 10000 and ZZZ as 100.
                String subtitle = TextUtils.replaceFirst(texts[11], "MMM", option.getFirst());
                String title = (i + 1) + ". " + TextUtils.replaceFirst(subtitle, "ZZZ", option.getSecond());

                // add the current option
                LabelItem option_item = new LabelItem(title, 20, MainController.FONT, form);
                // Only plan rows carry the agree command, which is the command handleCommand
                // reacts to.
                option_item.setCommand( agreeCommand );
            }

            // add exit select
            exitCommand = new Command(hasAccount ? texts[12] : texts[2], Command.EXIT, 0);
            // With an account, the exit label reads as going back, matching handleCommand, which
            // then calls back instead of closing.
            form.setRightCommand(exitCommand);
        } else if(state == 1) { // finish installed success
            LabelItem label = new LabelItem(texts[6], 20, MainController.FONT, form);
            label = new LabelItem(texts[7], 20, MainController.FONT, form);
            agreeCommand = new Command(texts[3], Command.OK, 1);
            // add ok processing
            form.setLeftCommand(agreeCommand);
        }

        // active the form of account
        MainController.display.setCurrent(getDisplayable());
    }
    private AccountScreen( int what ) {
        // store the request
        state = what;
    }

    /**
     * requestCode is not stored; this path always starts in state 0 through the private
     * constructor.
     */
    public AccountScreen(int requestCode, boolean _hasAccount){
        this(0);
        hasAccount = _hasAccount;
        this.init();
    }
    /**
     * Used when an account exists and a note should follow the balance text.
     */
    public AccountScreen(String _extraNote) {
        // store the notice content & set "current" state
        extraNote = _extraNote;
        state = 0; hasAccount = true;
        init();
    }

    private void init() {
        // check cache (list for each type of plans)
        if (plans != null && plans.size() != 0) {
            loadTexts();
            createForm();
            this.buildForm();
        } else {
            // prepare a thread for loading plans in the background
            plans = new Vector();
            Thread loadThread;

            String titleThread = MainController.accentState == 0 ? "Tải cấu hình.." : "Tai cau hinh...";
            String paramsThread = "op=18&s=" + MainController.GSM;
            Callback2 parseCallback = new ParseCallback(this);
            HttpLoader request = new HttpLoader(titleThread, paramsThread, this, parseCallback, null);
            loadThread = new Thread(request);
            // Kept so helpers can reach the thread through getLoader and clear it through
            // setLoader.
            loader = loadThread;
            loadThread.start();
        }
    }

    /**
     * Any failure while loading plans shows notice 2.
     */
    public final void handleException(Exception e) {
        new NoticeScreen(2, true);
    }
    /**
     * Gets the key code
     *
     * @return the key code
     */
    static String getKeyCode(AccountScreen _new) {
        return _new.keyCode;
    }

    /**
     * Moves to state 1
     */
    static int setStateOne(AccountScreen _new, int state_one) {
        // Always sets state 1 and returns 1, whatever state_one holds.
        _new.state = 1;
        return 1;
    }

    /**
     * Gets available plans
     *
     * @return the plans
     */
    static Vector getPlans() {
        return plans;
    }

    /**
     * Gets loader
     *
     * @param _new the instance to extract info from
     */
    static Thread getLoader(AccountScreen _new) {
        return _new.loader;
    }

    /**
     * Clears loader
     *
     * @param _new the instance to update info
     */
    static Thread setLoader(AccountScreen _new, Thread loader) {
        // Stores null whatever thread is passed, and returns null.
        return _new.loader = null;
    }


}
