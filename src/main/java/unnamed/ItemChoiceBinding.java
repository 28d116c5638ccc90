/*
 * Binds one selectable list row. Each setter stores a value and sets its own bit in a shared dirty
 * mask. executeBindings() takes that mask and clears it under the lock, derives visibilities, the
 * title text and the click listeners, and writes only the views whose masks meet a set bit. Mode 2
 * shows the check box in place of the left icon. The title comes from the state when it has one
 * and otherwise from the item. The three listener objects are created lazily once and rebound to
 * the current presenter on each pass.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Generated data-binding class for a selectable list row. Each setter records one bit in
 * mDirtyFlags and executeBindings() pushes only the views that depend on the set bits onto the screen.
 */
public class ItemChoiceBinding extends ViewDataBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    // views
    public final CheckBox checkBox;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LinearLayout rowLayout;
    public final TextView subtitle;
    public final TextView title;
    
    // variables
    private boolean mChecked;
    private int mMode;
    private ItemPresenter.ItemViewState mState;
    private ItemPresenter.ItemActions mPresenter;
    private boolean mLongClickable;
    private boolean mEnabled;
    private ListItem mItem;
    private int mIndex;
    private SecondaryClickListener mSecondaryListener;
    private PrimaryClickListener mPrimaryListener;
    private RowClickListener mRowListener;
    /**
     * Starts at -1 so every bit is set and the first pass of executeBindings() writes every view. The
     * constructor then narrows it to 0x100 through invalidateAll().
     */
    private long mDirtyFlags = -1;
    
    /**
     * The third argument is the count of observable local fields, which is zero here. That is why
     * onFieldChange() has nothing to react to.
     */
    public ItemChoiceBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the six bound views into an array ordered by binding index, with the root row
        // layout at index 0. Each view is then cast to the type the layout declares for that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[1];
        // Clearing each tag here matters because executeBindings() later stores the row index in the tags of
        // checkBox and rightIcon.
        this.checkBox.setTag(null);
        this.leftIcon = (ImageView) bindings[2];
        this.leftIcon.setTag(null);
        this.rightIcon = (ImageView) bindings[5];
        this.rightIcon.setTag(null);
        this.rowLayout = (LinearLayout) bindings[0];
        this.rowLayout.setTag(null);
        this.subtitle = (TextView) bindings[4];
        this.subtitle.setTag(null);
        this.title = (TextView) bindings[3];
        this.title.setTag(null);
        // Stores this binding on the root view so the data-binding library can find it again from
        // that view.
        setRootTag(root);
        // Schedules the first pass. Because 0x100 is part of every mask, all views are written
        // once, including defaults such as a false enabled state.
        invalidateAll();
    }
    /**
     * Sets only bit 0x100, which every mask tested in executeBindings() contains. It forces a full rebind
     * without marking a single variable as changed.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 256;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound, so a field-change callback never asks for a rebind.
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        // The lock makes this read agree with setters and executeBindings(), which change the flags under the
        // same monitor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false, so a caller can tell that a variable is not part of this
        // layout. A null value for a boolean or int id throws NullPointerException on unboxing,
        // and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setChecked((boolean) variable);
        }
        else if (19 == variableId) {
            setMode((int) variable);
        }
        else if (16 == variableId) {
            setState((ItemPresenter.ItemViewState) variable);
        }
        else if (7 == variableId) {
            setPresenter((ItemPresenter.ItemActions) variable);
        }
        else if (8 == variableId) {
            setLongClickable((boolean) variable);
        }
        else if (1 == variableId) {
            setItemEnabled((boolean) variable);
        }
        else if (11 == variableId) {
            setItem((ListItem) variable);
        }
        else if (12 == variableId) {
            setIndex((int) variable);
        }
        else {
            variableSet = false;
        }
            // Ids 12 and 11 reach setIndex and setItem, which are defined after executeBindings(). Those two
            // carry bits 0x80 and 0x40.
            return variableSet;
    }
    
    /**
     * Every setter follows the same order. It stores the field, sets its own bit under the lock,
     * notifies its property id, then requests a rebind. Reordering these steps could let a rebind
     * run before the bit is visible.
     */
    public void setChecked(boolean checked) {
        this.mChecked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setMode(int mode) {
        this.mMode = mode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setState(ItemPresenter.ItemViewState state) {
        this.mState = state;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setPresenter(ItemPresenter.ItemActions presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setLongClickable(boolean longClickable) {
        this.mLongClickable = longClickable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setItemEnabled(boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step. A setter that runs during this pass
        // sets a fresh bit and schedules another pass, so its change is not lost. The fields
        // themselves are read after the lock is released.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final boolean checked = mChecked;
        final int mode = mMode;
        final ItemPresenter.ItemViewState state = mState;
        final ItemPresenter.ItemActions presenter = mPresenter;
        final boolean longClickable = mLongClickable;
        final boolean enabled = mEnabled;
        final ListItem item = mItem;
        final int index = mIndex;
        int checkBoxVisibility = 0;
        String stateTitle = null;
        boolean stateTitleNull = false;
        View.OnClickListener secondaryListener = null;
        int subtitleVisibility = 0;
        View.OnClickListener primaryListener = null;
        int rightIconVisibility = 0;
        int leftIconVisibility = 0;
        String titleText = null;
        View.OnClickListener rowListener = null;
        String itemTitle = null;
        String itemSubtitle = null;
        boolean itemSubtitleNotNull = false;

        // 0x102 is the mode bit 0x2 or the full-rebind bit 0x100.
        if ((dirtyFlags & 0x102L) != 0) {
                if (mode == 2) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x10000L;
                }
                // For example, mode 2 makes the check box VISIBLE and the left icon GONE. Mode 0,
                // or any other value, does the reverse.
                checkBoxVisibility = ((mode == 2) ? View.VISIBLE: View.GONE);
                leftIconVisibility = ((mode == 2) ? View.GONE: View.VISIBLE);
        }
        // 0x144 joins state 0x4, item 0x40 and 0x100, because the title depends on both the state
        // and the item.
        if ((dirtyFlags & 0x144L) != 0) {
                if (state != null) {
                    stateTitle = state.getTitle();
                }
                // Only null counts as missing, so an empty state title still wins over the item's
                // title.
                stateTitleNull = (stateTitle) == (null);
                // the item's own title is only read when the state has none
                if (stateTitleNull) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
        }
        // 0x118 covers presenter 0x8 and longClickable 0x10. The right icon's adapter call later
        // needs both of these values together.
        if ((dirtyFlags & 0x118L) != 0) {
                if ((dirtyFlags & 0x110L) != 0) {
                    if (longClickable) {
                            dirtyFlags |= 0x4000L;
                    } else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x108L) != 0) {
                    if (presenter != null) {
                        primaryListener = (((mPrimaryListener == null) ? (mPrimaryListener = new PrimaryClickListener()) : mPrimaryListener).bindPresenter(presenter));
                        rowListener = (((mRowListener == null) ? (mRowListener = new RowClickListener()) : mRowListener).bindPresenter(presenter));
                    }
                }
                // This is recomputed even when only longClickable changed, because the adapter
                // call below receives both values at once and needs the current listener.
                if (presenter != null) {
                    secondaryListener = (((mSecondaryListener == null) ? (mSecondaryListener = new SecondaryClickListener()) : mSecondaryListener).bindPresenter(presenter));
                }
                // rightIcon is shown only when longClickable is true and is GONE otherwise.
                if ((dirtyFlags & 0x110L) != 0) {
                    rightIconVisibility = ((longClickable) ? (View.VISIBLE) : (View.GONE));
                }
        }
        if ((dirtyFlags & 0x140L) != 0) {
                if (item != null) {
                    itemSubtitle = item.getSubtitle();
                }
                // A null subtitle hides the view with INVISIBLE, which keeps its space. An empty
                // string is not null, so it stays VISIBLE.
                itemSubtitleNotNull = (itemSubtitle) != (null);
                if (itemSubtitleNotNull) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
                // For example, a subtitle of "x" makes the view VISIBLE and a null subtitle makes
                // it INVISIBLE.
                subtitleVisibility = ((itemSubtitleNotNull) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Bit 0x1000 is set above only when the state has no title. Then item.getTitle() is read,
        // which gives null if the item itself is null.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (item != null) {
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x144L) != 0) {
                // Example: a state title of "A" gives "A". With no state title and an item title
                // of "B", the result is "B". If both are missing, the result is null.
                titleText = ((stateTitleNull) ? (itemTitle) : (stateTitle));
        }

        // All values are derived before any view is touched, and the writes then follow in a fixed
        // block order.
        if ((dirtyFlags & 0x102L) != 0) {
                this.checkBox.setVisibility(checkBoxVisibility);
                this.leftIcon.setVisibility(leftIconVisibility);
        }
        if ((dirtyFlags & 0x120L) != 0) {
                // Only mEnabled (bit 0x20) drives this. The check box stays disabled until
                // setItemEnabled(true) is called, because the first full pass writes the default
                // false.
                this.checkBox.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x101L) != 0) {
                CheckBoxBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((dirtyFlags & 0x180L) != 0) {
                // Stores the row index as an Integer tag on the two views that carry per-item
                // click handlers.
                this.checkBox.setTag(index);
                this.rightIcon.setTag(index);
        }
        if ((dirtyFlags & 0x108L) != 0) {
                // When the presenter is null, both listeners stay null and the existing click
                // handlers on the check box and the row are removed.
                this.checkBox.setOnClickListener(primaryListener);
                this.rowLayout.setOnClickListener(rowListener);
        }
        if ((dirtyFlags & 0x110L) != 0) {
                this.rightIcon.setVisibility(rightIconVisibility);
                // The row's long-click flag follows the same value that shows the right icon.
                this.rowLayout.setLongClickable(longClickable);
        }
        if ((dirtyFlags & 0x118L) != 0) {
                // Called whenever the presenter or longClickable changes, with both current values
                // passed together.
                ClickBindingAdapter.setClickListener(this.rightIcon, secondaryListener, longClickable);
        }
        if ((dirtyFlags & 0x140L) != 0) {
                TextBindingAdapter.setText(this.subtitle, itemSubtitle);
                this.subtitle.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x144L) != 0) {
                TextBindingAdapter.setText(this.title, titleText);
        }
    }
    /**
     * Bit 0x40 drives the subtitle and the fallback title.
     */
    public void setItem(ListItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives only the index tags on the check box and the right icon.
     */
    public void setIndex(int index) {
        this.mIndex = index;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * The object is kept across passes and only its presenter is swapped. bindPresenter() returns
     * null for a null presenter, so its result can be handed straight to a view.
     */
    public static class SecondaryClickListener implements View.OnClickListener {
        private ItemPresenter.ItemActions presenter;
        public SecondaryClickListener bindPresenter(ItemPresenter.ItemActions presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the clicked view to the presenter. This runs only after bindPresenter() has
            // received a non-null presenter.
            this.presenter.onSecondaryClick(view);
        }
    }
    public static class PrimaryClickListener implements View.OnClickListener {
        private ItemPresenter.ItemActions presenter;
        public PrimaryClickListener bindPresenter(ItemPresenter.ItemActions presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.presenter.onPrimaryClick(view);
        }
    }
    public static class RowClickListener implements View.OnClickListener {
        private ItemPresenter.ItemActions presenter;
        public RowClickListener bindPresenter(ItemPresenter.ItemActions presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.presenter.onRowClick(view);
        }
    }
}
