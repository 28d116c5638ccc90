package unnamed;

import android.os.Handler;
import android.os.Looper;

final class AdUtils {
   static final Handler mainHandler = new Handler(Looper.getMainLooper());

   /** Trims the URL and puts http:// before one that has no scheme. */
   static String normalizeUrl(String url) {
      url = url.trim();
      return url.contains("://") ? url : "http://" + url;
   }
}
