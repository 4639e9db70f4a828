/*
 * Binds a layout whose only view is a message TextView at its root. No value is written, so h()
 * just clears the flag that q() sets, and o() then returns false until a bit is set again.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlainTextBindingImpl extends PlainTextBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    public PlainTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There is one slot, because the message view is the root itself at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }
    private PlainTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.messageText.setTag(null);
        setRootTag(root);
        q();
    }

    @Override
    protected void h() {
        synchronized(this) {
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
            // Any nonzero value would serve here, since no code in this class tests single bits.
            mDirtyFlags = 0x1L;
        }
        w();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
