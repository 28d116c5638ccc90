package unnamed;

/** The app's callbacks for an ad being presented. */
interface AdCallbacks {
}
