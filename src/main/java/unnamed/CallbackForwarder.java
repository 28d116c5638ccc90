/*
 * Forwards any signal to the manager as a web-view-ready notification.
 */
package unnamed;

import java.util.Map;

final class CallbackForwarder implements SignalListener {
   private final AdManager manager;

   CallbackForwarder(AdManager delegate) {
      this.manager = delegate;
   }

   @Override
   public final void onSignal(Object view, Map params) {
      // The params map is ignored, and the cast fails for any view that is not an AdWebView.
      this.manager.onWebViewReady((AdWebView)view);
   }
}
