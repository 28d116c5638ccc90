package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

final class TouchTrackingListener implements View.OnTouchListener {
   private final WebViewLoadTask parent;
   private final ClickTracker tracker;
   private float downX;
   private float downY;

   TouchTrackingListener(WebViewLoadTask task, ClickTracker tracker) {
      this.parent = task;
      this.tracker = tracker;
   }

   /**
    * Records the interaction on every touch event, but notifies the listener only when a tap ends:
    * an up event within the touch slop of its down event, so a scroll is no click. Returning false
    * leaves the event unconsumed so the view still handles it.
    */
   @Override
   public final boolean onTouch(View v, MotionEvent event) {
      this.tracker.recordInteraction();
      if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
         downX = event.getX();
         downY = event.getY();
      } else if (event.getActionMasked() == MotionEvent.ACTION_UP && parent.listener != null
            && Math.hypot(event.getX() - downX, event.getY() - downY) <= ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
         parent.listener.onAdClicked();
      }
      return false;
   }
}
