/*
 * Gets a call for each tap or click reported on an ad.
 */
package unnamed;

interface AdListener {
   void onAdClicked();
}
