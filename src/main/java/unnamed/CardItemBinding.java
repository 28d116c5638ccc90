/*
 * Binds a card row's six views to seven variables. Each setter stores its value, sets a bit in
 * dirtyFlags under the object's lock, reports the change by variable id and requests a rebind.
 * executeBindings later takes and clears those bits, recomputes only the values whose inputs
 * changed, and writes them to the views behind the same masks. Bit 0x80 comes from invalidateAll
 * and is in every mask, so a full invalidation redraws everything. Bits from 0x100 up are scratch
 * flags set inside one pass to record branch results, and 0x200 and 0x800 of them gate later
 * steps.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CardItemBinding extends ViewDataBinding  {

    /**
     * Null for both means mapBindings gets no included layouts and no id-only views to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private BookModels.BookEntry entry;
    private boolean selected;
    private BitmapDrawable icon;
    private ItemPresenter callback;
    private boolean expanded;
    private ListItem info;
    private int position;
    /**
     * One bit per variable (entry 0x1, selected 0x2, icon 0x4, callback 0x8, expanded 0x10, info
     * 0x20, position 0x40), plus 0x80 for invalidateAll; the initial -1 is replaced when the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    /**
     * Created on first need and then reused, with its presenter replaced on each rebind that
     * touches the callback.
     */
    private ClickHandler clickListener;
    public final ImageView thumbnail;
    public final View divider;
    public final ImageView badge;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;

    public CardItemBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six views at fixed indices: 0 container, 1 thumbnail, 2 subtitle, 3 title, 4 badge, 5
        // divider; each tag is cleared after lookup, which leaves the badge tag free to hold the
        // position.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.thumbnail = (ImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        this.badge = (ImageView) bindings[4];
        this.badge.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Marks every view for the first binding pass.
        invalidateAll();
    }

    /**
     * Every setter keeps this order: store the value, set its bit under the lock that
     * executeBindings also uses to clear the bits, report the change by variable id, then request
     * a rebind that later runs executeBindings.
     */
    public void setEntry(BookModels.BookEntry entry) {
        this.entry = entry;
         synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
         synchronized(this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setIcon(BitmapDrawable icon) {
        this.icon = icon;
         synchronized(this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setCallback(ItemPresenter callback) {
        this.callback = callback;
         synchronized(this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
         synchronized(this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setInfo(ListItem info) {
        this.info = info;
         synchronized(this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setPosition(int position) {
        this.position = position;
         synchronized(this) {
            dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Returns false, so no field change ever causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until executeBindings clears the flags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setEntry((BookModels.BookEntry) variable);
        }
        else if (3 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (4 == variableId) {
            setIcon((BitmapDrawable) variable);
        }
        else if (7 == variableId) {
            setCallback((ItemPresenter) variable);
        }
        else if (5 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (11 == variableId) {
            setInfo((ListItem) variable);
        }
        else if (12 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter called during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BookModels.BookEntry entry = this.entry;
        boolean selected = this.selected;
        BitmapDrawable icon = this.icon;
        ItemPresenter callback = this.callback;
        boolean expanded = this.expanded;
        ListItem info = this.info;
        int position = this.position;
        String subtitle = null;
        int titleVisibility = View.VISIBLE;
        String infoTitle;
        String entryName;
        String infoSubtitle;
        boolean entryNameIsEmpty;
        boolean infoSubtitleNull;
        boolean infoTitleNull;

        // Entry, info or a full invalidation recomputes the text inputs. Example: info null and
        // entry name "Ch 1" give entryNameIsEmpty false and both info values null, so bits 0x100,
        // 0x800 and 0x20000 are set.
        if ((dirtyFlags & 0xa1L) != 0) {
            if (entry != null) {
                entryName = entry.name;
            }
            else {
                entryName = null;
            }
            if (info != null) {
                infoSubtitle = info.getSubtitle();
                infoTitle = info.getTitle();
            }
            else {
                infoTitle = null;
                infoSubtitle = null;
            }
            entryNameIsEmpty = TextUtils.isEmpty(entryName);
            infoSubtitleNull = infoSubtitle == null;
            infoTitleNull = infoTitle == null;
            if((dirtyFlags & 0xa1L) != 0) {
                if(entryNameIsEmpty) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xa1L) != 0) {
                if(infoSubtitleNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xa1L) != 0) {
                if(infoTitleNull) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        else {
            // Defaults only: every later read of these sits behind 0xa1 or behind a bit set only
            // inside it.
            infoTitle = null;
            entryName = null;
            infoSubtitle = null;
            entryNameIsEmpty = false;
            infoSubtitleNull = false;
            infoTitleNull = false;
        }

        ClickHandler clickHandler;
        int badgeVisibility;
        // Selected or callback changed, so the badge may need a new visibility or click handler.
        if ((dirtyFlags & 0x8aL) != 0) {
            if ((dirtyFlags & 0x82L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            // GONE only when the selection bits are dirty and selected is false; with only the
            // callback dirty the value is VISIBLE but not applied, since setVisibility below is
            // gated by 0x82.
            badgeVisibility = (dirtyFlags & 0x82L) != 0 && !selected ? View.GONE : View.VISIBLE;
            // Because setValue returns the handler itself for a non-null presenter, one handler
            // object serves every rebind; a null callback passes null to the adapter.
            if (callback != null) {
                if (clickListener == null) {
                    clickListener = new ClickHandler();
                }
                clickHandler = clickListener.setValue(callback);
            }
            else {
                clickHandler = null;
            }
        }
        else {
            // Placeholders (0 equals View.VISIBLE); both are read only behind 0x8a or its subset
            // 0x82.
            clickHandler = null;
            badgeVisibility = 0;
        }

        int thumbnailVisibility;
        // Icon change: the thumbnail shows only while an icon is set.
        if ((dirtyFlags & 0x84L) != 0) {
            boolean hasIcon = icon != null;
            if (hasIcon) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
            thumbnailVisibility = hasIcon ? View.VISIBLE : View.GONE;
        }
        else {
            thumbnailVisibility = 0;
        }

        int expandVisibility;
        // The divider shows only while expanded.
        if ((dirtyFlags & 0x90L) != 0) {
            if (expanded) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
            expandVisibility = expanded ? View.VISIBLE : View.GONE;
        }
        else {
            expandVisibility = 0;
        }

        // the title falls back to the entry's name, the subtitle to the entry's title
        String title;
        long textFlags = dirtyFlags & 0xa1L;
        if (textFlags != 0) {
            title = infoTitleNull ? entryName : infoTitle;
        }
        else {
            title = null;
        }
        // The entry's title is read only when 0x800 says the info subtitle is null, and is null
        // without an entry.
        String entryTitle = (dirtyFlags & 0x800L) != 0 && entry != null ? entry.title : null;
        boolean hideTitle;
        // Bit 0x200 means the entry name is empty; only then can the title hide, and it hides when
        // the info title is empty too. Example: entry and info both null give title null,
        // hideTitle true and a GONE title view.
        if ((dirtyFlags & 0x200L) != 0) {
            hideTitle = TextUtils.isEmpty(infoTitle);
        }
        else {
            hideTitle = false;
        }
        if (textFlags != 0) {
            // A non-empty entry name always keeps the title visible.
            if (!entryNameIsEmpty) {
                hideTitle = false;
            }
            subtitle = infoSubtitleNull ? entryTitle : infoSubtitle;
            if (hideTitle) {
                dirtyFlags |= 0x80000L;
            }
            else {
                dirtyFlags |= 0x40000L;
            }
            // titleVisibility starts as View.VISIBLE, so only the hide case needs assigning.
            if (hideTitle) {
                titleVisibility = View.GONE;
            }
        }

        // Each write uses the same mask as the value it applies, so a view is touched only when
        // one of its inputs or 0x80 is dirty.
        if ((dirtyFlags & 0x84L) != 0) {
            ThumbBindingAdapter.setThumb(this.thumbnail,
                    icon);
            this.thumbnail.setVisibility(thumbnailVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The badge's tag holds the row position.
            this.badge.setTag(position);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.badge.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            // The adapter gets both the handler and the selected flag, so it reruns when either
            // changes.
            ClickBindingAdapter.setClickListener(this.badge,
                    clickHandler, selected);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.divider.setVisibility(expandVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextBindingAdapter.setText(this.titleText, title);
            this.titleText.setVisibility(titleVisibility);
            TextBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }
    /**
     * Forwards clicks to the presenter given by the latest setValue.
     */
    public static class ClickHandler implements View.OnClickListener{
        private ItemPresenter presenter;
        public ClickHandler setValue(ItemPresenter presenter) {
            this.presenter = presenter;
            // Returning null for a null presenter lets the caller hand null straight to the
            // adapter rather than a handler with nothing to call.
            return presenter == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.presenter.onItemClick(view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x80, which every mask in executeBindings includes,
            // so the next pass recomputes and writes every view.
            dirtyFlags = 0x80;
        }
        requestRebind();
    }

}
