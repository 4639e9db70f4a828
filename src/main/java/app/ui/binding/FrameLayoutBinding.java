/*
 * Abstract data-binding holder for a layout whose root FrameLayout is exposed as rootFrame; the
 * Impl subclass supplies that view from the mapped bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends app.ui.binding2.GeneratedBinding {

    public final FrameLayout rootFrame;
    protected FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout rootFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
    }
}
