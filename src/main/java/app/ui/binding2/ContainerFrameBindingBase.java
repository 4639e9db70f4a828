/*
 * Data binding base exposing one FrameLayout, frameContainer; a subclass resolves that view and
 * hands it in, and the other arguments go on to GeneratedBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerFrameBindingBase extends GeneratedBinding {
    public final FrameLayout frameContainer;

    protected ContainerFrameBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout frameContainer) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
    }
}
