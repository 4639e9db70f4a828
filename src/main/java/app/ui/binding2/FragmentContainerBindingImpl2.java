/*
 * Maps a root layout and a fragment container but binds no values. h() only clears the flags, o()
 * reports whether any flag is set, and q() sets 0x1 and calls w().
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentContainerBindingImpl2 extends FragmentContainerBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // The container is found by its fragment_container_view id and placed in slot 1; the root
        // is slot 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fragment_container_view, 1);
    }

    public FragmentContainerBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    private FragmentContainerBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        q();
    }

    @Override
    protected void h() {
        synchronized(this) {
                // No code here tests single bits, so clearing them is all a pass needs to make o()
                // return false.
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean o() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void q() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        w();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
