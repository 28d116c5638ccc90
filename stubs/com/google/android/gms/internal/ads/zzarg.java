// Stand-in for the ad SDK's exception of this name, which no registry serves: WebViewLoadTask
// catches it when no ad web view could be made. It keeps a message and a cause, nothing more.
package com.google.android.gms.internal.ads;

public class zzarg extends Exception {
   public zzarg(String message, Throwable cause) {
      super(message, cause);
   }
}
