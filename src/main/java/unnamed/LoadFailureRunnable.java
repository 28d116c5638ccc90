/*
 * Posted to the main handler when no web view can be obtained, reporting an empty response for the
 * task's request.
 */
package unnamed;

final class LoadFailureRunnable implements Runnable {
   private final WebViewLoadTask parent;

   LoadFailureRunnable(WebViewLoadTask task) {
      this.parent = task;
   }

   @Override
   public final void run() {
      parent.manager.reportAdResponse(new AdResponse(parent.request, null, null, null, null, null, null, null));
   }
}
