/*
 * Abstract binding exposing a toolbar layout's AppBarLayout, content FrameLayout and
 * MaterialToolbar as public final fields. The root ConstraintLayout has no field here; the Impl
 * subclass keeps it privately.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarLayoutBinding extends app.ui.binding2.GeneratedBinding {

    public final AppBarLayout appBar;
    public final FrameLayout contentFrame;
    public final MaterialToolbar toolbar;
    protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, FrameLayout contentFrame, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }
}
