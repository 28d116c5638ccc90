/*
 * Holds what a remote renderer gets for one load: its manager, the normalized content URL or null,
 * and the extras.
 */
package unnamed;

import android.os.Bundle;

final class RemoteRequest {
   final AdManager manager;
   final String contentUrl;
   final Bundle extras;

   RemoteRequest(AdManager manager, String contentUrl, Bundle extras) {
      this.manager = manager;
      this.contentUrl = contentUrl;
      this.extras = extras;
   }
}
