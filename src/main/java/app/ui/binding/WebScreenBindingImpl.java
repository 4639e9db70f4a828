/*
 * Creates the web screen binding from an inflated view, wiring three included layouts as child
 * bindings plus the WebView, then forwarding invalidation, pending checks and execution to those
 * children. It passes 3 as the local field count, matching the three included bindings, and uses
 * 0x8 as its own dirty bit. Since the screen binds no variables, executing only clears that bit
 * and then runs each child in turn.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;
import res.ViewIds;

public class WebScreenBindingImpl extends WebScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the bindings array; the three includes are registered under the root,
        // index 0, in slots 1 to 3, with tag names and layout ids paired in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"torrerix_toolbar_layout", "navigation_bar", "layout_progress"},
            new int[] {1, 2, 3},
            new int[] {LayoutIds.toolbar_layout,
                LayoutIds.navigation_bar, LayoutIds.layout_progress});
        sViewsWithIds = new SparseIntArray();
        // The WebView is the only plain view with an id and takes slot 4.
        sViewsWithIds.put(ViewIds.web_view, 4);
    }
    // views
    private final ConstraintLayout rootLayout;

    public WebScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WebScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes progressLayout, 2 navigationBar, 1 toolbarLayout and 4 webView.
        super(bindingComponent, root, 3
            , (app.ui.binding.ProgressLayoutBinding) bindings[3]
            , (app.ui.binding.FrameLayoutBinding) bindings[2]
            , (app.ui.binding.ToolbarLayoutBinding) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        // Registers this binding as the container of each included binding, done for all three
        // children before the first invalidateAll.
        setContainedBinding(this.progressLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.navigationBar);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Children run after this binding's flag is cleared, in toolbar, navigation bar, then
        // progress order.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
        ViewDataBinding.executeBindingsOn(this.navigationBar);
        ViewDataBinding.executeBindingsOn(this.progressLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here, checked only when this binding's own
        // flag is clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (navigationBar.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only this binding's bit, then invalidates each child before scheduling one
            // rebind.
            dirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        navigationBar.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
