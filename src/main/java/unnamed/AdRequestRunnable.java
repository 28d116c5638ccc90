/*
 * Reports an empty response for the stored request to the manager; every response field except the
 * request is null.
 */
package unnamed;

final class AdRequestRunnable implements Runnable {
   private final AdManager manager;
   private final AdRequest request;

   AdRequestRunnable(AdManager mgr, AdRequest req) {
      this.manager = mgr;
      this.request = req;
   }

   @Override
   public final void run() {
      manager.reportAdResponse(new AdResponse(this.request, null, null, null, null, null, null, null));
   }
}
