package unnamed;

import android.util.Log;

/** The ads runtime's one-time start: the first call starts it, later calls find it started. */
final class AdsInitializer {
   private static boolean started;

   /**
    * Synchronized so that two threads starting together log the start once.
    */
   static synchronized void ensureStarted() {
      if (!started) {
         started = true;
         Log.i(Logger.TAG, "Ads runtime started.");
      }
   }

   static void prepare() {
      ensureStarted();
   }
}
