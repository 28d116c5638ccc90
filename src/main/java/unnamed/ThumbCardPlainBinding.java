package unnamed;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Card variant with no itemLayout and no scale-type binding. Otherwise it uses the same variable
 * ids and bits as ThumbCardBinding.
 */
public class ThumbCardPlainBinding extends ViewDataBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    // views
    public final ImageView thumbnail;
    public final CardView card;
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
    private long mDirtyFlags = -1;
    private int mPosition;
    private int mMax;
    private int mProgress;
    private ThumbPresenter.ThumbActions mPresenter;
    private ThumbPlainClickListener mClickListener;
    
    public ThumbCardPlainBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 7 is the number of views held in bindings, slots 0 to 6. No id map is needed because
        // no view is kept without a binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.thumbnail = (ImageView) bindings[3];
        this.thumbnail.setTag(null);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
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
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // 1024 is 0x400, the full-rebind bit used in every mask of executeBindings().
            mDirtyFlags = 1024;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // Max (id 10) and Progress (id 13) are set through this method. Their setters come
            // after executeBindings(), with bits 0x100 and 0x200.
            setProgress((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setThumb(BitmapDrawable Thumb) {
        this.mThumb = Thumb;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPresenter(ThumbPresenter.ThumbActions Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setScaleType(ImageView.ScaleType ScaleType) {
        // This setter sets no dirty bit and requests no rebind, and executeBindings() never reads mScaleType.
        // The stored value has no effect on any view.
        this.mScaleType = ScaleType;
    }
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setItem(ListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setter that races with
            // this pass schedules another pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final boolean Loading = mLoading;
        final String Title = mTitle;
        final BitmapDrawable Thumb = mThumb;
        final ThumbPresenter.ThumbActions Presenter = mPresenter;
        final String Subtitle = mSubtitle;
        final ListItem Item = mItem;
        final int Position = mPosition;
        final int Max = mMax;
        final int Progress = mProgress;
        int loadingViewINVISIBLEViewVISIBLE = 0;
        android.view.View.OnClickListener presenterAndroidViewViewOnClickListenerPresenterAndroidViewViewOnClickListener = null;
        int maxZeroViewINVISIBLEViewVISIBLE = 0;
        java.lang.String itemNullItemDuration = null;

        if ((dirtyFlags & 0x401L) != 0) {
                // The inner test repeats the outer one. The 0x1000 and 0x800 branch bits are never
                // read later.
                if ((dirtyFlags & 0x401L) != 0) {
                    if (Loading) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read Loading ? View.INVISIBLE : View.VISIBLE
                loadingViewINVISIBLEViewVISIBLE = ((Loading) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x408L) != 0) {
                if (Presenter != null) {
                    presenterAndroidViewViewOnClickListenerPresenterAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new ThumbPlainClickListener()) : mClickListener).bindPresenter(Presenter));
                }
        }
        // A Max of 0 hides the progress bar. When Max and Progress both change in one pass, max is
        // set before progress.
        if ((dirtyFlags & 0x500L) != 0) {
                // read Max == 0
                boolean maxZero = (Max) == (0);
                if ((dirtyFlags & 0x500L) != 0) {
                    if (maxZero) {
                            dirtyFlags |= 0x4000L;
                    } else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read Max == 0 ? View.INVISIBLE : View.VISIBLE
                maxZeroViewINVISIBLEViewVISIBLE = ((maxZero) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // A null item leaves the duration text null, which clears the view.
        if ((dirtyFlags & 0x440L) != 0) {
                if (Item != null) {
                    itemNullItemDuration = Item.getDuration();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x408L) != 0) {
                this.thumbnail.setOnClickListener(presenterAndroidViewViewOnClickListenerPresenterAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x480L) != 0) {
                // The position is stored as a tag so the shared click handler can identify the
                // card.
                this.thumbnail.setTag(Position);
        }
        if ((dirtyFlags & 0x401L) != 0) {
                this.thumbnail.setVisibility(loadingViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x500L) != 0) {
                this.progressBar.setMax(Max);
                this.progressBar.setVisibility(maxZeroViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x600L) != 0) {
                this.progressBar.setProgress(Progress);
        }
        if ((dirtyFlags & 0x402L) != 0) {
                TextBindingAdapter.setText(this.titleView, Title);
        }
        if ((dirtyFlags & 0x404L) != 0) {
                ThumbBindingAdapter.setThumb(this.thumbnail, Thumb);
        }
        if ((dirtyFlags & 0x420L) != 0) {
                TextBindingAdapter.setText(this.subtitleView, Subtitle);
        }
        if ((dirtyFlags & 0x440L) != 0) {
                TextBindingAdapter.setText(this.durationView, itemNullItemDuration);
        }
    }
    public void setMax(int Max) {
        this.mMax = Max;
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
    /**
     * bindPresenter returns null for a null presenter, so the thumbnail's click listener is
     * removed instead of pointing at a presenter that would throw.
     */
    public static class ThumbPlainClickListener implements android.view.View.OnClickListener {
        private ThumbPresenter.ThumbActions presenter;
        public ThumbPlainClickListener bindPresenter(ThumbPresenter.ThumbActions presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onThumbClick(arg0);
        }
    }
}
