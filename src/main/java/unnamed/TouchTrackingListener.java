package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class TouchTrackingListener implements View.OnTouchListener {
   private final WebViewLoadTask parent;
   private final ClickTracker tracker;

   TouchTrackingListener(WebViewLoadTask task, ClickTracker tracker) {
      this.parent = task;
      this.tracker = tracker;
   }

   /**
    * Records the interaction and notifies the listener on every touch event, not just a completed
    * tap. Returning false leaves the event unconsumed so the view still handles it.
    */
   @Override
   public final boolean onTouch(View v, MotionEvent event) {
      this.tracker.recordInteraction();
      if (parent.listener != null) {
         parent.listener.onAdClicked();
      }
      return false;
   }
}
