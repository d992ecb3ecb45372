/*
 * Starts the MIDlet and holds state that screens read through static fields: the display, the home
 * canvas, the accent setting, account values and a stack of view codes. startApp shows a splash
 * image, restores the saved accent and creates the home canvas as the base view. Screens push
 * codes with addViewCode, and back and backForm rebuild screens from those codes. The service
 * check runs initCheck, then ServiceCheckThread, then runServiceCheck; the HTTP callbacks record a
 * result code through setResultCode and account data through applyServiceData, and the thread
 * reads the code back.
 */
package control;

import java.util.EmptyStackException;
import java.util.Stack;
import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.midlet.MIDlet;

import unnamed.AppStorage;
import unnamed.Callback2;
import unnamed.CandidateScreen;
import unnamed.CategoryLoader;
import unnamed.CategoryLoader2;
import unnamed.HomeCanvas;
import unnamed.HomeMenu;
import unnamed.HttpLoader;
import unnamed.ImageCache;
import unnamed.JobPostForm;
import unnamed.JobSearchScreen;
import unnamed.KeyValuePair;
import unnamed.MenuScreen2;
import unnamed.MyNewsScreen;
import unnamed.NoticeScreen;
import unnamed.PostJobForm;
import unnamed.SearchForm;
import unnamed.SplashCanvas;
import unnamed.SearchFormScreen;
import unnamed.TextUtils;

// this is the Main Controller of MIDlet
public class MainController extends MIDlet implements ExceptionListener {
    /**
     * Outcome of the last service check, written by the response handlers through setResultCode;
     * -1 is its starting value, and ServiceCheckThread shows notice 2 for it.
     */
    private int resultCode = -1;

    /**
     * Set only by ServiceCheckThread; after the first check, initCheck uses it to choose between
     * calling the handler and showing a notice.
     */
    public boolean isCheckedValid = false;
    public boolean isValidateAppli = true;
    /**
     * Cleared when the check thread runs, so later initCheck calls reuse the stored outcome;
     * destroyApp sets it back to true.
     */
    public boolean isFirstStart = true;

    /**
     * Filled by applyServiceData from the first three numbers of a service reply; AccountScreen
     * shows CURRENT_ZEN as the balance.
     */
    public static int CURRENT_ZEN;
    public static int COST_POSTCV;
    public static int COST_POSTJOB;

    public static String appliCode;
    public static HomeCanvas home;

    // net
    public static String idValue = "";
    public static String GSM = "VIETTEL";

    // interface
    public static int accentState = 0;
    public static int FIRST_TIME = 2;
    public static int NEXT_TIME = 2;

    // back over several form
    private static Stack viewStack = new Stack();
    public static Display display;

    // for display
    public static final int BACKGROUND = 14279916;
    public static final int BACKGROUND_SELECT = 10403044;
    public static final int BACKGROUND_SELECT_BORDER = 7907044;

    public static final Font FONT = Font.getDefaultFont();
    public static final Font FONT_BOLD = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);

    // reference for searching and browsing
    public static int indexSelectJob = 0, numSplitPage = 0, indexSelectSplitJob = 0;
    public static int indexSelectCandidate = 0, numSplitPageCandidate = 0, indexSelectSplitCandidate = 0;

    // main pointer
    public static MainController instance;
    public static Vector listSearch;

    public static final int BACKGROUND_COMMAND_MENU = 5023147;
    public static Vector listJobSearch = new Vector();
    public static Vector listCandidateSearch = new Vector();


    public void startApp() {
        instance = this;
        display = Display.getDisplay(this);

        //display logo
        try {
            SplashCanvas mainCanvas = new SplashCanvas("/image/career_job_icon.png");
            display.setCurrent(mainCanvas);

            Thread.sleep(1000);

            MenuScreen2.initResources(mainCanvas.getWidth(), mainCanvas.getHeight(), mainCanvas);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A negative saved value keeps the default accent state 0, which selects the accented
        // texts in this code.
        int loadAccent = AppStorage.loadAccentState();
        // apply the saved accent
        if (loadAccent > -1) {
            this.accentState = loadAccent;
        }

        manageMainScreen();
    }

    /**
     * Pushes a view code unless it equals the current top, so repeated visits don't stack up: with
     * [7, 1], adding 1 leaves [7, 1] and adding 5 gives [7, 1, 5].
     */
    public static void addViewCode(int code)
    {
        if (!viewStack.empty()) {
            int topcode = ((Integer)viewStack.pop()).intValue();
            if(topcode != code)
                viewStack.addElement(new Integer(topcode));
            viewStack.addElement(new Integer(code));
        } else {
            viewStack.addElement(new Integer(code));
        }
    }

    public static void removeCurrentView(){
        viewStack.pop();
    }

    public static void home()
    {
        // History is cleared first, so once home is shown the stack holds only the home code 7.
        viewStack.removeAllElements();
        home.refresh();
        display.setCurrent(home);
        viewStack.addElement(new Integer(7));
    }

    public void manageMainScreen() {
        home = new HomeCanvas(this);
        viewStack.addElement(new Integer(7));
    }

    /**
     * Pops the top code and reopens that screen; an empty stack throws EmptyStackException, and
     * the handler then shows the home canvas.
     */
    public static void back()
    {
        try {
            int preCode = ((Integer)viewStack.pop()).intValue();
            backForm(preCode);
        }catch(EmptyStackException e)
        {
            home.refresh();
            display.setCurrent(home);
        }
    }

    /**
     * Each mapped code constructs a new instance of its screen, except 7, which refreshes and
     * shows the shared home canvas; unlisted codes such as 8, 9 and 12 do nothing.
     */
    public static void backForm(int previousCode)
    {
        switch(previousCode)
        {
            case 1: new SearchFormScreen();
                break;
            case 2: new PostJobForm();
                break;
            case 3: new CategoryLoader();
                break;
            case 4: new CategoryLoader2();
                break;
            case 5: new JobSearchScreen(true);
                break;
            case 6: new CandidateScreen(true);
                break;
            case 7: home.refresh();
                display.setCurrent(home);
                break;
            case 10: new JobPostForm();
                break;
            case 11: new SearchForm();
                break;
            case 13: new HomeMenu();
                break;
            case 14: new MyNewsScreen(true);
                break;
            default:
                break;
        }
    }

    public void pauseApp() {
    }

    /**
     * Resetting the flags makes the next initCheck start a new check thread.
     */
    public void destroyApp(boolean unconditional) {
        isCheckedValid = false; isFirstStart = true; isValidateAppli = true;

        ImageCache cacheAll = ImageCache.getInstance();
        cacheAll.resetInstance();
    }

    public void handleException(Exception e) {
        new NoticeScreen(2, true);
    }


    /**
     * With a saved entry it sends op=24 with the entry as time, otherwise op=23; both send GSM and
     * the stored id. ServiceCheckHandler gets the entry so it can tell which case it is answering.
     */
    private void requestServiceCheck(String entry)
    {
        String titleThread, params;
        titleThread = accentState == 0 ? "Kiểm tra dịch vụ.." : "Kiem tra dich vu...";

        if (entry != null) {
            params = "op=24&name=" + GSM + "&key=" + idValue + "&time=" + entry;
        } else {
            params = "op=23&s=" + GSM + "&key=" + idValue;
        }
        Callback2 resultCallback = new ServiceCheckHandler(this, entry);
        HttpLoader request = new HttpLoader(titleThread, params, this, resultCallback, null);

        request.postQuery();
    }


    /**
     * Only the first call starts a check thread. Later calls pass TRUE to handlerValid when the
     * last check succeeded; otherwise they show notice 2 without calling the handler.
     */
    public void initCheck(Callback2 handlerValid)
    {
        if (isFirstStart) { // first check
            ServiceCheckThread worker = new ServiceCheckThread(this, handlerValid);
            worker.start();

        } else { // just get check
            if (!isCheckedValid) {
                new NoticeScreen(2, true);
            } else {
                handlerValid.onResult(new Boolean(isCheckedValid));
            }
        }
    }



    /** Stores the account balance, costs and records sent by the service */
    static void applyServiceData(MainController context, String[] data, int offset)
   {
      // Reads three numbers starting at offset, then key/value pairs after them. With offset 2 and
      // data [id, code, 100, 5, 7, k, v], CURRENT_ZEN is 100, COST_POSTCV is 5 and COST_POSTJOB is
      // 7, and one pair (k, v) goes to syncRecords. A non-numeric number throws
      // NumberFormatException.
      int index = offset;

      context.CURRENT_ZEN = Integer.valueOf(data[index++]).intValue();
      context.COST_POSTCV = Integer.valueOf(data[index++]).intValue();
      context.COST_POSTJOB = Integer.valueOf(data[index++]).intValue();

      Vector params = new Vector();

      for(int i = index; i < data.length; i += 2)
         params.addElement(new KeyValuePair(data[i], data[i + 1]));

      ((ImageCache)ImageCache.getInstance()).syncRecords(params);
   }


   /** Sets result code */
   static int setResultCode(MainController context, int setResultCode)
   {
      return context.resultCode = setResultCode;
   }


   /**
    * When a non-blank id is stored, it restores the id and code from their key=value entries and
    * confirms them with requestServiceCheck, passing the optional second entry. Otherwise it asks
    * for a new id with op=22, and IdResponseHandler saves that id.
    */
   static void runServiceCheck(MainController context)
   {
      String value = null;
      String[] settingValues = AppStorage.loadServiceData();

      if (settingValues[0] != null && settingValues[0].trim().length() > 0) {

        idValue   = TextUtils.valueAfterEquals(settingValues[0].trim());
        appliCode = TextUtils.valueAfterEquals(settingValues[2].trim());

        if(settingValues[1] != null && settingValues[1].trim().length() > 0)
            value = TextUtils.valueAfterEquals(settingValues[1].trim());

        context.requestServiceCheck(value);

      } else {
        String titleThread = context.accentState == 0 ? "Kiểm tra dịch vụ.." : "Kiem tra dich vu...";
        String paramsThread = "op=22&name=" + GSM;
        Callback2 resultCallback = new IdResponseHandler(context);
        HttpLoader request = new HttpLoader(titleThread, paramsThread, context, resultCallback, null);

        request.postQuery();
      }
   }


   static int getResultCode(MainController context)
   {
      return context.resultCode;
   }
}
