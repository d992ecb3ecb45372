package control;

import unnamed.AppStorage;
import unnamed.Callback2;
import unnamed.TextUtils;

/** Decides what to do with the result of the service check */
final class ServiceCheckHandler implements Callback2 {
   /** Controller context */
   private final MainController owner;

   /** Optional parameter  */
   private final String pendingAction;


   /** Initialize a new callback for handling the result of the service check */
   ServiceCheckHandler(MainController context, String optionalParam)
   {
      // store the context
      owner = context;
      // A non-null value means a reinstall stamp was sent with the request.
      pendingAction = optionalParam;
   }


   public final void onResult(Object notice)
   {
      if(notice != null) {
         // split array from buffer and check not empty
         String[] splits = TextUtils.split(notice.toString().trim(), "::");

         if(splits.length > 0) {
            String verb = splits[0].trim();

            if(verb.length() > 0) {
               // The reply is "verb::field::...". A verb that is not a number throws
               // NumberFormatException, and a verb other than 0, 1 or 2 leaves the result code
               // unchanged.
               switch(Integer.valueOf(verb).intValue()) {
               case 0:
                  String idValue = splits[1];
                  String appliCode = splits[2];

                  // Verb 0 carries a new id and code in fields 1 and 2. If either is blank the
                  // result is 2.
                  if(idValue == null || appliCode == null || idValue.trim().length() <= 0 || appliCode.trim().length() <= 0) {
                     // parse id error
                     MainController.setResultCode(owner, 2);

                  } else {
                     MainController.setResultCode(owner, 0);

                     // When a stamp was sent, result 4 replaces 0 and the stored stamp is removed.
                     if(pendingAction != null) {
                        AppStorage.clearValue("reinstall");
                        MainController.setResultCode(owner, 4);
                     }
                  }
                  break;

               case 1:
                  if(pendingAction != null) {
                     // remove this line from the storage for next check
                     AppStorage.clearValue("reinstall");
                  }

                  // still keep the same account
                  MainController.applyServiceData(owner, splits, 1);
                  MainController.setResultCode(owner, 1);
                  break;

               case 2:
                  MainController.setResultCode(owner, 3);
                  break;
               }

            } else {
               MainController.setResultCode(owner, 3);
            }

         } else {
            MainController.setResultCode(owner, 3);
         }
      }

   }
}
