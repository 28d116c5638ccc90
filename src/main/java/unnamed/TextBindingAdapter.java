package unnamed;

import android.widget.TextView;

final class TextBindingAdapter {
    /** A null text clears the view. */
    static void setText(TextView view, String text) {
        // A null text shows as empty, as the title item test expects.
        view.setText(text);
    }
}
