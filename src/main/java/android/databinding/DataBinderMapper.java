/*
 * Turns a layout into its binding in two steps: getLayoutId reads a root view's tag string into a
 * layout id, and getDataBinder builds that layout's binding class around the view, passing the
 * component on as this package's BindingComponent. Both switches list the same six layouts, so a
 * new layout needs a case in each.
 */
package android.databinding;

import android.view.View;

import com.music.videos.xxvideoplayer.R;

import unnamed.BindingComponent;
import unnamed.CardItemBinding;
import unnamed.ItemChoiceBinding;
import unnamed.LabelBinding;
import unnamed.ThumbCardBinding;
import unnamed.ThumbCardPlainBinding;
import unnamed.TitleItemBinding;

/**
 * Maps each layout to its binding for DataBindingUtil, in place of the mapper the data binding
 * compiler writes in an app.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 14;

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A component that is not a BindingComponent throws ClassCastException here, even for a
        // layout not listed; a null component passes through the cast.
        BindingComponent component = (BindingComponent) bindingComponent;
        switch (layoutId) {
            case R.layout.label:
                return new LabelBinding(component, view);
            case R.layout.title_item:
                return new TitleItemBinding(component, view);
            case R.layout.card_item:
                return new CardItemBinding(component, view);
            case R.layout.item_choice:
                return new ItemChoiceBinding(component, view);
            case R.layout.thumb_card:
                return new ThumbCardBinding(component, view);
            case R.layout.thumb_card_plain:
                return new ThumbCardPlainBinding(component, view);
        }
        // An id not listed gives null, not an exception.
        return null;
    }

    int getLayoutId(String tag) {
        switch (tag) {
            case "layout/label_0":
                return R.layout.label;
            case "layout/title_item_0":
                return R.layout.title_item;
            case "layout/card_item_0":
                return R.layout.card_item;
            case "layout/item_choice_0":
                return R.layout.item_choice;
            case "layout/thumb_card_0":
                return R.layout.thumb_card;
            case "layout/thumb_card_plain_0":
                return R.layout.thumb_card_plain;
        }
        // An unknown tag gives 0; a null tag throws NullPointerException at the switch.
        return 0;
    }
}
