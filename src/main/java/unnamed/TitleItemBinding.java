/*
 * Binds the title of one book entry to a TextView. setEntry stores the entry, sets bit 0x1,
 * reports variable id 9, the same id CardItemBinding uses for its entry, and requests a rebind.
 * executeBindings reads entry.title and writes it when bit 0x1 or the invalidateAll bit 0x2 is
 * set, so a null entry writes a null title.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleItemBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private BookModels.BookEntry entry;
    /**
     * 0x1 means the entry changed and 0x2 a full invalidation; the initial -1 is replaced when the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    public final LinearLayout container;
    public final TextView title;

    public TitleItemBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two views: index 0 the container, 1 the title, each with its lookup tag cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setEntry(BookModels.BookEntry entry) {
        this.entry = entry;
         synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 9 is handled and any other id returns false; a value that is not a BookEntry
        // throws ClassCastException.
        boolean variableSet = true;
        if (9 == variableId) {
            setEntry((BookModels.BookEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock keeps a setEntry made during this pass for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Stays null when the entry is null; when neither bit is set it is not written at all.
        String entryTitle = null;
        BookModels.BookEntry entry = this.entry;

        if ((dirtyFlags & 0x3L) != 0) {
                if (entry != null) {
                    entryTitle = entry.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.title, entryTitle);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, dropping any pending 0x1, which the 0x3 mask covers anyway.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

}
