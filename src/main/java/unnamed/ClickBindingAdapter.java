package unnamed;

import android.view.View;

final class ClickBindingAdapter {
    /** The clickable flag is set after the listener, which would otherwise make the view clickable. */
    static void setClickListener(View view, View.OnClickListener listener, boolean clickable) {
        view.setOnClickListener(listener);
        // With a null listener, the flag alone decides whether the view is clickable.
        view.setClickable(clickable);
    }
}
