/*
 * Data binding base exposing one FragmentContainerView, fragmentContainer; the subclass resolves
 * that view from its mapped layout and passes the remaining arguments to GeneratedBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBindingBase extends GeneratedBinding {
    public final FragmentContainerView fragmentContainer;

    protected FragmentContainerBindingBase(Object bindingComponent, View bindingRoot, int localFieldCount, FragmentContainerView fragmentContainer) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
