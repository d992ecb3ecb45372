package control;

import unnamed.AppStorage;
import unnamed.Callback2;
import unnamed.TextUtils;

/** Handles information from server */
final class IdResponseHandler implements Callback2 {
   /** Controller context */
   private final MainController owner;


   /** Initialize a new callback for handling the result of getting Id request */
   IdResponseHandler(MainController context)
   {
      // store the context
      owner = context;
   }


   public final void onResult(Object val)
   {
      if(val != null) {
         String result = val.toString().trim();

         if(result.length() > 0) {
            String[] fragments = TextUtils.split(result, "::");

            if(fragments.length <= 0) {
               MainController.setResultCode(owner, 3);
            } else {
               // The reply is "id::code::balance::cost::cost::key::value...". A null reply leaves
               // the result code unchanged.
               MainController.idValue  = fragments[0];
               MainController.appliCode = fragments[1];

               // Saved as "name=value" so that runServiceCheck can read them back on the next
               // start.
               AppStorage.saveValue("application=" + MainController.idValue); // remember this id for next time
               AppStorage.saveValue("applicode=" + MainController.appliCode); // remember this code for next time
               // The numeric fields start at index 2, right after the id and code.
               MainController.applyServiceData(owner, fragments, 2);
               MainController.setResultCode(owner, 1);
            }
         } else {
            MainController.setResultCode(owner, 3);
         }
      }
   }
}
