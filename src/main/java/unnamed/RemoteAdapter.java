package unnamed;

import android.os.RemoteException;

/** A renderer in another process that the app hands in to load ads for it. */
interface RemoteAdapter {
   /**
    * A RemoteException makes the load fall back to a local web view.
    */
   void load(RemoteRequest request) throws RemoteException;
}
