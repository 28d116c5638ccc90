/*
 * Logs errors and warnings, with their throwables, under the tag AdsInitializer also uses.
 */
package unnamed;

import android.util.Log;

final class Logger {
   static final String TAG = "Ads";

   static void error(String message, Throwable t) {
      Log.e(TAG, message, t);
   }

   static void warn(String message, Throwable t) {
      Log.w(TAG, message, t);
   }
}
