package unnamed;

import android.content.Context;
import android.view.ViewGroup;

final class AdState {
   final Context context;
   /** The view group the ad shows in. */
   final ViewGroup slot;
   /**
    * Null unless the app hands one in. Loads with useRemote call it.
    */
   RemoteAdapter remoteAdapter;
   /** 1 while a remote renderer loads the ad, 0 once a local web view does. */
   int loadStatus;
   /**
    * Null until a local load makes a web view. A remote load leaves it null.
    */
   AdWebView presenter;

   AdState(Context context, ViewGroup slot) {
      this.context = context;
      this.slot = slot;
   }
}
