/*
 * Runs the service check off the UI thread. It turns the stored result code into a screen and a
 * validity flag, and always reports that flag to the callback.
 */
package control;

import unnamed.AccountScreen;
import unnamed.Callback2;
import unnamed.NoticeScreen;

/** Gets token and service details */
final class ServiceCheckThread extends Thread {
   /** Controller context */
   private final MainController owner;

   /** Call back for initial application */
   private final Callback2 callback;


   /** Initialize a new service checker */
   ServiceCheckThread(MainController context, Callback2 callback)
   {
      // store the context
      owner = context;
      this.callback = callback;
   }


   public final void run()
   {
      // Cleared before the check, so later initCheck calls use the stored outcome instead of
      // starting another worker.
      owner.isFirstStart = false;
      MainController.runServiceCheck(owner);
      owner.isValidateAppli = false;
      boolean isValid = false;

      // 1 is the only valid outcome. 0 opens the account screen, 2 and -1 show notice 2, 3 shows
      // notice 1 and 4 shows notice 3; any other code shows nothing and counts as invalid.
      if(MainController.getResultCode(owner) == 1) {
         isValid = true;

      } else if(MainController.getResultCode(owner) == 0) {
         new AccountScreen(0, false);
         isValid = false;

      } else if(MainController.getResultCode(owner) == 2) { // parse error
         new NoticeScreen(2, true);
         isValid = false;

      } else if(MainController.getResultCode(owner) == 3) {
         new NoticeScreen(1, true);
         isValid = false;

      } else if(MainController.getResultCode(owner) == 4) {
         new NoticeScreen(3, true);
         isValid = false;
      } else if(MainController.getResultCode(owner) == -1) {
         new NoticeScreen(2, true);
         isValid = false;
      }

      owner.isCheckedValid = isValid;
      // The callback runs on this worker thread in every case, with the same value just stored in
      // isCheckedValid.
      callback.onResult(new Boolean(owner.isCheckedValid));
   }
}
