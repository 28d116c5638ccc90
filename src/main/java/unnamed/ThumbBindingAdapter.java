/*
 * Binding adapter that shows a bitmap drawable in an image view; null clears it.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

final class ThumbBindingAdapter {
    static void setThumb(ImageView view, BitmapDrawable thumb) {
        view.setImageDrawable(thumb);
    }
}
