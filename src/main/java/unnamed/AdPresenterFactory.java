package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

final class AdPresenterFactory {
   /** Starts presenting the ad by loading the request's content URL; the web view presents it. */
   static AdWebView create(Context context, AdManager manager, AdRequest request, ViewGroup slot, AdWebView webView,
         Handler responseHandler, AdManager listener, AdCallbacks callbacks) {
      // With no content URL, the web view is returned unloaded.
      if (request.config.contentUrl != null) {
         webView.loadUrl(AdUtils.normalizeUrl(request.config.contentUrl));
      }
      return webView;
   }
}
