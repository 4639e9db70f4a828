/*
 * Builds the photo viewer binding by locating the root and four id-mapped views, casting each into
 * the matching base-class field, and then tracking a single dirty bit. With no bound variables,
 * executeBindings just clears that bit, while invalidateAll sets it and schedules a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class PhotoViewerBindingImpl extends PhotoViewerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.photo_view, 1);
        sViewsWithIds.put(ViewIds.title_text, 2);
        sViewsWithIds.put(ViewIds.close_button, 3);
        sViewsWithIds.put(ViewIds.loading_indicator, 4);
    }

    public PhotoViewerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 5 covers the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PhotoViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base-class field order, not slot order: closeButton gets slot 3,
        // photoView 1, loadingIndicator 4, rootLayout 0 and titleText 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the fields and root tag are in place before the first rebind is requested.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
