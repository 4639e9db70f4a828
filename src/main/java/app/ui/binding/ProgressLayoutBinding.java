/*
 * Abstract binding for a progress layout, exposing a progress container FrameLayout, its
 * ProgressBar, and contentFrame. The Impl subclass fills contentFrame with the layout's root view,
 * slot 0, not with an id-mapped child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressLayoutBinding extends app.ui.binding2.GeneratedBinding {

    public final FrameLayout progressContainer;
    public final ProgressBar progressBar;
    public final FrameLayout contentFrame;
    protected ProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout progressContainer, ProgressBar progressBar, FrameLayout contentFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressContainer = progressContainer;
        this.progressBar = progressBar;
        this.contentFrame = contentFrame;
    }
}
