/*
 * Data binding base holding a nested ProgressLayoutBinding as progress; the subclass supplies it,
 * and the other constructor arguments go on to GeneratedBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ProgressLayoutBinding;

public abstract class LayoutProgressBindingBase extends GeneratedBinding {
    public final ProgressLayoutBinding progress;

    protected LayoutProgressBindingBase(Object bindingComponent, View root, int localFieldCount, ProgressLayoutBinding progress) {
        super(bindingComponent, root, localFieldCount);
        this.progress = progress;
    }
}
