/*
 * Binds a thumbnail card. Setters store values and set bits 0x1 to 0x200, and invalidateAll() sets
 * 0x400, which is in every mask. executeBindings() snapshots and clears the mask under the lock,
 * then writes each view only if its mask meets a set bit. Loading hides the thumbnail, and a max
 * of 0 hides the progress bar. The duration text comes from the item, the position is stored as
 * the thumbnail's tag, and one lazily created listener forwards thumbnail clicks to the presenter.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.music.videos.xxvideoplayer.R;

public class ThumbCardBinding extends ViewDataBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The layout_item view has no binding expression and is reached by its id. It gets slot 7
        // in the array that mapBindings returns.
        sViewsWithIds.put(R.id.layout_item, 7);
    }
    // views
    public final CardView card;
    public final ImageView thumbnail;
    public final LinearLayout itemLayout;
    public final ProgressBar progressBar;
    public final TextView titleView;
    public final ImageView badge;
    public final TextView subtitleView;
    public final TextView durationView;
    // variables
    private ImageView.ScaleType mScaleType;
    private ListItem mItem;
    private boolean mLoading;
    private BitmapDrawable mThumb;
    private String mTitle;
    private String mSubtitle;
    /**
     * Starts with every bit set until the constructor's invalidateAll() narrows it to 0x400.
     */
    private long mDirtyFlags = -1;
    private int mPosition;
    private int mMax;
    private int mProgress;
    private ThumbPresenter.ThumbActions mPresenter;
    /**
     * Created on the first pass that has a non-null presenter, then reused with only the presenter
     * replaced.
     */
    private ThumbClickListener mClickListener;

    public ThumbCardBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are eight slots, 0 through 7. Slot 7 is filled through the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.thumbnail = (ImageView) bindings[3];
        this.thumbnail.setTag(null);
        // This view is found by its id rather than by a binding tag, so unlike the others it has
        // no tag to clear.
        this.itemLayout = (LinearLayout) bindings[7];
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        this.badge = (ImageView) bindings[1];
        this.badge.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.durationView = (TextView) bindings[2];
        this.durationView.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // 1024 is 0x400, and that bit appears in every mask in executeBindings().
            mDirtyFlags = 1024;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist, so there is never a change to react to.
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false. A null value for the boolean or int ids throws
        // NullPointerException on unboxing.
        boolean variableSet = true;
        if (6 == variableId) {
            setLoading((boolean) variable);
        }
        else if (14 == variableId) {
            setTitle((String) variable);
        }
        else if (4 == variableId) {
            setThumb((BitmapDrawable) variable);
        }
        else if (7 == variableId) {
            setPresenter((ThumbPresenter.ThumbActions) variable);
        }
        else if (15 == variableId) {
            setScaleType((ImageView.ScaleType) variable);
        }
        else if (17 == variableId) {
            setSubtitle((String) variable);
        }
        else if (11 == variableId) {
            setItem((ListItem) variable);
        }
        else if (12 == variableId) {
            setPosition((int) variable);
        }
        else if (10 == variableId) {
            setMax((int) variable);
        }
        else if (13 == variableId) {
            // Max (id 10) and Progress (id 13) are set through this method. Their setters are
            // defined after executeBindings() and carry bits 0x100 and 0x200.
            setProgress((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * Bit 0x1 drives only the thumbnail's visibility.
     */
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setThumb(BitmapDrawable thumb) {
        this.mThumb = thumb;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPresenter(ThumbPresenter.ThumbActions presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setScaleType(ImageView.ScaleType scaleType) {
        this.mScaleType = scaleType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives only the duration text, which is read from the item.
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
     * Bit 0x80 drives only the thumbnail's tag.
     */
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask in one locked step means that a setter running during this
        // pass schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final boolean loading = mLoading;
        final String title = mTitle;
        final BitmapDrawable thumb = mThumb;
        final ThumbPresenter.ThumbActions presenter = mPresenter;
        final ImageView.ScaleType scaleType = mScaleType;
        final String subtitle = mSubtitle;
        final ListItem item = mItem;
        final int position = mPosition;
        final int max = mMax;
        final int progress = mProgress;
        int thumbnailVisibility = 0;
        View.OnClickListener clickListener = null;
        int progressVisibility = 0;
        String duration = null;

        if ((dirtyFlags & 0x401L) != 0) {
                if ((dirtyFlags & 0x401L) != 0) {
                    if (loading) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Loading true gives INVISIBLE, which keeps the layout space, and false gives
                // VISIBLE.
                thumbnailVisibility = ((loading) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x408L) != 0) {
                if (presenter != null) {
                    // A null presenter leaves clickListener null, so the write below removes any
                    // click handler the thumbnail had.
                    clickListener = (((mClickListener == null) ? (mClickListener = new ThumbClickListener()) : mClickListener).bindPresenter(presenter));
                }
        }
        // A max of 0 hides the progress bar. For example, setMax(0) gives 0x100, which hides the
        // bar, while setProgress alone (0x200) only updates the progress value.
        if ((dirtyFlags & 0x500L) != 0) {
                boolean maxZero = (max) == (0);
                if ((dirtyFlags & 0x500L) != 0) {
                    if (maxZero) {
                            dirtyFlags |= 0x4000L;
                    } else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                progressVisibility = ((maxZero) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // With a null item the duration stays null, and that null is written to the text view.
        if ((dirtyFlags & 0x440L) != 0) {
                if (item != null) {
                    duration = item.getDuration();
                }
        }
        if ((dirtyFlags & 0x408L) != 0) {
                this.thumbnail.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x480L) != 0) {
                // The position is stored as an Integer tag on the thumbnail, the view that carries
                // the click listener.
                this.thumbnail.setTag(position);
        }
        if ((dirtyFlags & 0x401L) != 0) {
                this.thumbnail.setVisibility(thumbnailVisibility);
        }
        // This block runs before the progress block, so within one pass the new max is applied
        // before the new progress.
        if ((dirtyFlags & 0x500L) != 0) {
                this.progressBar.setMax(max);
                this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x600L) != 0) {
                // Bit 0x200 or the full-rebind bit. A progress-only change leaves the max and the
                // visibility untouched.
                this.progressBar.setProgress(progress);
        }
        if ((dirtyFlags & 0x402L) != 0) {
                TextBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x410L) != 0) {
                // This also runs on the initial full pass, so mScaleType must already be non-null
                // by then. ImageView.setScaleType throws NullPointerException for null.
                this.thumbnail.setScaleType(scaleType);
        }
        if ((dirtyFlags & 0x404L) != 0) {
                // Runs when the thumbnail bit 0x4 or the full-rebind bit is set, and passes the
                // current drawable, which may be null.
                ThumbBindingAdapter.setThumb(this.thumbnail, thumb);
        }
        if ((dirtyFlags & 0x420L) != 0) {
                TextBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x440L) != 0) {
                TextBindingAdapter.setText(this.durationView, duration);
        }
    }
    /**
     * Bit 0x100 makes the next pass rewrite both the max and the progress bar's visibility.
     */
    public void setMax(int max) {
        this.mMax = max;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setProgress(int progress) {
        this.mProgress = progress;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public static class ThumbClickListener implements View.OnClickListener {
        private ThumbPresenter.ThumbActions presenter;
        public ThumbClickListener bindPresenter(ThumbPresenter.ThumbActions presenter) {
            this.presenter = presenter;
            // Returning null for a null presenter lets executeBindings() assign the result
            // directly as the view's listener.
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Hands the clicked view to the presenter, whose tag holds the position.
            this.presenter.onThumbClick(view);
        }
    }
}
