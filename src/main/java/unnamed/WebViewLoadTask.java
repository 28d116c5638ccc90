/*
 * Loads an ad for one request, trying the remote adapter first when the config enables it and
 * returning once that call succeeds. Otherwise, including after a RemoteException, it creates a
 * local web view, attaches touch and click listeners that share one tracker, and stores a
 * presenter built from that view on the manager state.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzarg;

final class WebViewLoadTask implements Runnable {
   final AdManager manager;
   final AdRequest request;
   final AdListener listener;
   private final AdCallbacks callbacks;

   WebViewLoadTask(AdManager mgr, AdRequest req, AdListener cb, AdCallbacks callbacks) {
      this.manager = mgr;
      this.request = req;
      this.listener = cb;
      this.callbacks = callbacks;
   }

   @Override
   public final void run() {
      if (this.request.config.useRemote && this.manager.state.remoteAdapter != null) {
         String contentUrl = null;
         if (this.request.config.contentUrl != null) {
            AdsInitializer.ensureStarted();
            contentUrl = AdUtils.normalizeUrl(this.request.config.contentUrl);
         }

         RemoteRequest remoteRequest = new RemoteRequest(this.manager, contentUrl, this.request.config.extras);
         // Set to 1 before the remote call; the local path sets it to 0 below.
         manager.state.loadStatus = 1;

         try {
            // Cleared before each attempt so a failure flag from an earlier run does not remain.
            manager.remoteFailed = false;
            manager.state.remoteAdapter.load(remoteRequest);
            return;
         } catch (RemoteException re) {
            Logger.error("#007 Could not call remote method.", re);
            // There is no return here, so execution falls through to the local web view path.
            manager.remoteFailed = true;
         }
      }

      ClickTracker tracker = new ClickTracker(manager.state.context, this.listener, this.request.config.options);

      AdWebView webView;
      try {
         webView = manager.createWebView(this.request, tracker, this.listener);
      } catch (zzarg e) {
         Logger.warn("Could not obtain webview.", e);
         // The failure report runs on the main handler rather than on this thread.
         AdUtils.mainHandler.post(new LoadFailureRunnable(this));
         return;
      }

      webView.setOnTouchListener(new TouchTrackingListener(this, tracker));
      webView.setOnClickListener(new ClickTrackingListener(this, tracker));
      manager.state.loadStatus = 0;
      AdsInitializer.prepare();

      manager.state.presenter = AdPresenterFactory.create(manager.state.context, this.manager, this.request, this.manager.state.slot, webView, manager.responseHandler, this.manager, this.callbacks);
   }
}
