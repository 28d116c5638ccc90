package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.zzarg;

/** Loads one ad into its slot and keeps the response the load reports. */
class AdManager {
   final AdState state;
   /**
    * Posts run on the main looper, so a response posted here appears only once that looper runs.
    */
   final Handler responseHandler = AdUtils.mainHandler;
   boolean remoteFailed;
   AdResponse response;

   AdManager(Context context, ViewGroup slot) {
      this.state = new AdState(context, slot);
   }

   void reportAdResponse(AdResponse response) {
      this.response = response;
   }

   /** Shows the web view in the slot, in place of what the slot showed. */
   void onWebViewReady(AdWebView webView) {
      // Clearing first leaves the web view as the slot's only child.
      state.slot.removeAllViews();
      state.slot.addView(webView);
   }

   /**
    * Any RuntimeException while making the view, such as from a null context, comes out as zzarg.
    */
   AdWebView createWebView(AdRequest request, ClickTracker tracker, AdListener listener) throws zzarg {
      try {
         // A finished page reaches this manager through the forwarder, which puts the web view in
         // the slot.
         return new AdWebView(state.context, new CallbackForwarder(this));
      } catch (RuntimeException e) {
         throw new zzarg("Could not create the ad web view.", e);
      }
   }
}
