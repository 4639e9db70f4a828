/*
 * Wraps a root layout that includes layout_progress and has no views or values of its own to bind.
 * The included binding from slot 1 goes to the LayoutProgressBindingBase constructor, and this
 * class then uses the inherited progress field. h() clears its flags and runs progress, o() also
 * counts progress.o(), and q() sets 0x2, calls progress.q() and then w().
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ProgressLayoutBinding;

public class ProgressOverlayBinding extends LayoutProgressBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        // There are two slots: the root at 0 and the included layout_progress binding at 1.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(2);
        includedLayouts.setIncludes(
            0
            , new String[] {"layout_progress"}
            , new int[] {1}
            , new int[] {R.layout.layout_progress});
        viewsWithIds = null;
    }
    private final ConstraintLayout mboundView0;

    public ProgressOverlayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    private ProgressOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ProgressLayoutBinding) bindings[1]
            );
        setContainedBinding(this.progress);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        q();
    }

    @Override
    protected void h() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This runs on every pass, since this class writes nothing itself and the pass exists only
        // to reach the included binding.
        ViewDataBinding.executeBindingsOn(this.progress);
    }

    @Override
    public boolean o() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progress.o()) {
            return true;
        }
        return false;
    }

    @Override
    public void q() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        progress.q();
        w();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
