/*
 * Handles clicks on the ad web view by recording the interaction on the shared tracker, then
 * notifying the parent task's listener if it has one.
 */
package unnamed;

import android.view.View;

final class ClickTrackingListener implements View.OnClickListener {
   private final WebViewLoadTask parent;
   private final ClickTracker tracker;

   ClickTrackingListener(WebViewLoadTask task, ClickTracker tracker) {
      this.parent = task;
      this.tracker = tracker;
   }

   @Override
   public final void onClick(View v) {
      this.tracker.recordInteraction();
      if (this.parent.listener != null) {
         this.parent.listener.onAdClicked();
      }
   }
}
