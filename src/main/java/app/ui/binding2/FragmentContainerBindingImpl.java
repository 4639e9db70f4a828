/*
 * Concrete binding for a layout whose ConstraintLayout root holds one FragmentContainerView, with
 * no bound variables. The public constructor maps the view tree into a two-slot array. The private
 * constructor reads slot 0 as the root and slot 1 as fragmentContainer. dirtyFlags only tells
 * whether a rebind is still pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentContainerBindingImpl extends FragmentContainerBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdMap;

    private long dirtyFlags;

    private final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Puts the view with this id in slot 1, the entry the private constructor casts to
        // FragmentContainerView.
        sparseIntArray.put(2131362528, 1);
    }

    private FragmentContainerBindingImpl(DataBindingComponent bindingComponent, View views, Object[] bindings) {
        super(bindingComponent, views, 0, (FragmentContainerView) bindings[1]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(views);
        // Overwrites the initial -1 with 1 and requests a rebind; hasPendingBindings stays true
        // until executeBindings clears it.
        invalidateAll();
    }

    public FragmentContainerBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views here, so a rebind just resets the flag to 0.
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
