package unnamed;

import android.os.Bundle;

final class AdRequest {
   final Config config = new Config();

   static final class Config {
      /**
       * When set, the load goes to the remote adapter first.
       */
      boolean useRemote;
      String contentUrl;
      Bundle extras;
      /** What the request's click tracker is made with. */
      Bundle options;
   }
}
