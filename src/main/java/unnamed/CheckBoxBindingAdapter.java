/*
 * Binding adapter that sets a check box's checked state from a boolean.
 */
package unnamed;

import android.widget.CheckBox;

final class CheckBoxBindingAdapter {
    static void setChecked(CheckBox view, boolean checked) {
        view.setChecked(checked);
    }
}
