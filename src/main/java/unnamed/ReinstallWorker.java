/*
 * Runs as its own thread to post an op=7 request, and is also the callback for the reply. The
 * request carries the device, the account key, the screen's key code, the plan's first value and
 * the stamp. On a trimmed reply of "1", it sets the account screen's state to 1 and only then
 * reloads texts, creates the form and builds it, in that order.
 */
package unnamed;

import control.MainController;

/**
 * Asks the server to buy the chosen plan. Paid, the account screen shows the renewal message;
 * otherwise notice 3 is shown.
 */
final class ReinstallWorker extends Thread implements Callback2 {
    private final AccountScreen screen;
    private final NamePair plan;
    private final String stamp;

    ReinstallWorker(AccountScreen screen, NamePair plan, String stamp) {
        this.screen = screen;
        this.plan = plan;
        this.stamp = stamp;
    }

    public final void run() {
        String title = MainController.accentState == 0 ? "Gia hạn sử dụng.." : "Gia han su dung..";
        String params = "op=7&s=" + MainController.GSM + "&key=" + MainController.idValue + "&k="
                + AccountScreen.getKeyCode(this.screen) + "&m=" + this.plan.getFirst() + "&time=" + this.stamp;
        new HttpLoader(title, params, this.screen, this, null).postQuery();
    }

    /** "1" means paid. */
    public final void onResult(Object reply) {
        // A null reply takes the notice path instead of failing on toString.
        if (reply != null && reply.toString().trim().equals("1")) {
            AccountScreen.setStateOne(this.screen, 1);
            this.screen.loadTexts();
            this.screen.createForm();
            this.screen.buildForm();
        } else {
            new NoticeScreen(3, true);
        }
    }
}
