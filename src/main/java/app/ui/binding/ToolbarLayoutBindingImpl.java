/*
 * Maps the toolbar layout's root and three id-mapped views, hands the three public views to the
 * base class, and keeps the root ConstraintLayout in a private field. A single dirty bit marks
 * pending work: invalidateAll sets it and requests a rebind, and executeBindings only clears it
 * because nothing is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class ToolbarLayoutBindingImpl extends ToolbarLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three ids take slots 1 to 3; slot 0 is reserved for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.content_frame, 1);
        sViewsWithIds.put(ViewIds.app_bar, 2);
        sViewsWithIds.put(ViewIds.toolbar, 3);
    }
    // views
    private final ConstraintLayout rootLayout;

    public ToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order: appBar comes from slot 2, contentFrame
        // from slot 1 and toolbar from slot 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        // Assigned after the super call because the base class has no field for the root; its tag
        // is then cleared and this binding attached to it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
