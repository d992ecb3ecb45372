/*
 * Fetches and shows help text for one channel. The constructor sends request op=17 with the
 * channel code on a background HttpLoader thread, giving it an exception handler and a result
 * handler bound to this screen. parseHelpData builds a fresh MenuScreen2 from the response and
 * installs it as this screen's displayable. The static accessors let package helpers reach the
 * screen and stop or clear the loader thread.
 */
package unnamed;

import control.MainController;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Image;

// Screen to display help/instruction text
public final class HelpScreen extends BackableScreen {
    
    private MenuScreen2 screen;
    private Thread loadThread;
    
    private String channelCode; // Mã kênh
    private String channelName; // Tên kênh
    private Image icon; // Icon của kênh này
    
    // Tải về nội dung
    public HelpScreen(String name, String code, Image icon) {
        this.channelCode = code;
        this.channelName = name;
        this.icon = icon;
        
        String params = "op=17&ch=" + code;
        PrintingExceptionHandler errorHandler = new PrintingExceptionHandler(this);
        
        // The loading title joins the localized prefix with the channel name; for example, the
        // unaccented form is "Tai giup do " followed by the name and "..".
        String loadingTitle = (MainController.accentState == 0 ? "T\u1ea3i gi\u00fap \u0111\u1ee1 " : "Tai giup do ") + name + "..";
        
        LoadResultHandler resultHandler = new LoadResultHandler(this);
        Runnable worker = new HttpLoader(loadingTitle, params, errorHandler, resultHandler, null, icon);
        loadThread = new Thread(worker); 
        loadThread.start();
    }

    public final void onUserCommand(Command cmd) {
    }

    // Hiển thị nội dung / Parse help data
    static void parseHelpData(HelpScreen obj, String response) {
        String title = MainController.accentState == 0
                ? "H\u01b0\u1edbng d\u1eabn s\u1eed d\u1ee5ng" : "Huong dan su dung";
        obj.screen = new MenuScreen2(title, MainController.BACKGROUND, obj.icon, MainController.display);
        obj.setDisplayable(obj.screen);

        String[] parts;
        
        // Only the second "$$" section is read, so a response without "$$" leaves the screen
        // empty. Example: "x$$Intro::Step 1::Step 2" gives a bold header "Intro" followed by two
        // body items.
        if ((parts = TextUtils.split(response, "$$")).length > 1) {
            String[] fields = TextUtils.split(parts[1], "::");

            String header = fields[0];
            new WrappedTextItem("", header, 
                MainController.FONT_BOLD, 
                MainController.FONT_BOLD, 
                obj.screen);
            
            // Body items use the bold font for their empty label and the normal font for the text.
            for (int i = 1; i < fields.length; i++) {
                String text = fields[i];
                new WrappedTextItem("", text,
                    MainController.FONT_BOLD, 
                    MainController.FONT, 
                    obj.screen);
            }
        }
    }
    
    // Accessor methods
    static MenuScreen2 getScreen(HelpScreen obj) {
        return obj.screen;
    }
    
    static Thread getLoadThread(HelpScreen obj) {
        return obj.loadThread;
    }
    
    // Always clears the thread, whatever is passed
    static Thread clearLoadThread(HelpScreen obj, Thread t) {
        obj.loadThread = null;
        return null;
    }
}
