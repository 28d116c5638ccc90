/*
 * Binds one string label to a TextView inside a LinearLayout. setLabel stores the value, sets bit
 * 0x1 under the lock, reports variable id 18 and requests a rebind. executeBindings then clears
 * the flags and sets the text when bit 0x1 or the invalidateAll bit 0x2 is set.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LabelBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private String label;
    /**
     * 0x1 means the label changed and 0x2 a full invalidation; the initial -1 is replaced when the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    private final LinearLayout container;
    public final TextView title;

    public LabelBinding(BindingComponent bindingComponent, View root) {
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

    public void setLabel(String label) {
        this.label = label;
         synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(18);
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
        boolean variableSet = true;
        if (18 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock keeps a setLabel made during this pass for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String label = this.label;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null label is passed to the adapter unchanged.
            TextBindingAdapter.setText(this.title, label);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

}
