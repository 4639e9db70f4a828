/*
 * Concrete binding for a layout with a ConstraintLayout root and a single FrameLayout child, with
 * no bound variables. The public constructor maps the view tree into a two-slot array. The private
 * constructor takes slot 0 as the root and slot 1 as frameContainer. dirtyFlags only records
 * whether a rebind is pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContainerFrameBindingImpl extends ContainerFrameBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdMap;

    private long dirtyFlags;

    private final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The view with this id lands in slot 1 of the mapped array, which the private constructor
        // casts to FrameLayout.
        sparseIntArray.put(2131362528, 1);
    }

    private ContainerFrameBindingImpl(DataBindingComponent bindingComponent, View bindingRoot, Object[] viewIds) {
        super(bindingComponent, bindingRoot, 0, (FrameLayout) viewIds[1]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) viewIds[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(bindingRoot);
        // Replaces the starting -1 with 1 and requests a rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    public ContainerFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables to push into views, a rebind only clears the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
