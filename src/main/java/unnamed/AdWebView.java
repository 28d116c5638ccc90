package unnamed;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Collections;

/** The web view an ad loads in; it signals its listener, with the page's URL, when a page has loaded. */
final class AdWebView extends WebView {
   AdWebView(Context context, SignalListener listener) {
      super(context);
      setWebViewClient(new WebViewClient() {
         @Override
         public void onPageFinished(WebView view, String url) {
            // Sent for every page that finishes, not only the first, so the listener may hear it
            // more than once.
            listener.onSignal(AdWebView.this, Collections.singletonMap("url", url));
         }
      });
   }
}
