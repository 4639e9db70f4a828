/*
 * Holds a root ConstraintLayout and a FragmentContainerView, stored once by the constructor after
 * its first three arguments go to the superclass; this class declares no bound values.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends GeneratedBinding {

    // views
    public final ConstraintLayout rootLayout;
    public final FragmentContainerView fragmentContainer;

    protected FragmentContainerBinding(Object _bindingComponent, View _root, int sourceId
            , ConstraintLayout rootLayout
            , FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, sourceId);
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
    }

}
