package unnamed;

import java.util.Map;

/** Takes a signal that a view sends, with its parameters. */
interface SignalListener {
   /**
    * AdWebView sends itself, with a one-entry map under the key url.
    */
   void onSignal(Object view, Map params);
}
