package unnamed;

/** A load's response: its request, and the other values that every load here leaves null. */
final class AdResponse {
   final AdRequest request;
   /**
    * The values are varargs. A failed load passes seven nulls here.
    */
   final Object[] values;

   AdResponse(AdRequest request, Object... values) {
      this.request = request;
      this.values = values;
   }
}
