package unnamed;

import android.content.Context;
import android.os.Bundle;

/** Counts the user's interactions with one ad. */
final class ClickTracker {
   int interactions;

   ClickTracker(Context context, AdListener listener, Bundle options) {
   }

   void recordInteraction() {
      // Every touch event and click counts, moves included. The tests see six for five touches and
      // one click.
      interactions++;
   }
}
