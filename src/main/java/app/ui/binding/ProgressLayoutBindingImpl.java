/*
 * Resolves the progress layout's root and two id-mapped views into the binding's fields and keeps
 * one dirty bit for rebind scheduling. invalidateAll sets the bit and requests a rebind,
 * hasPendingBindings reads it, and executeBindings only clears it since nothing is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class ProgressLayoutBindingImpl extends ProgressLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the progress container and slot 2 the bar; slot 0 stays reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.progress_container, 1);
        sViewsWithIds.put(ViewIds.progress_bar, 2);
    }

    public ProgressLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 3 covers the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProgressLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        // contentFrame is the root from slot 0, so its tag is cleared before setRootTag attaches
        // this binding to the root view.
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        // A value of 0x1 keeps hasPendingBindings true until executeBindings resets the flag to 0.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
