package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The data-binding runtime's ViewDataBinding under the member names the app's compiled bindings call
 * ({@code h()} executeBindings, {@code o()} hasPendingBindings, {@code q()} invalidateAll, {@code w()}
 * requestRebind). A binding overrides either set; each name of the other set reaches it (an include
 * is asked by either). None of the app's bindings observes a field, so no field change asks for a
 * rebind.
 */
public abstract class GeneratedBinding extends ViewDataBinding {

    protected GeneratedBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    protected void executeBindings() {
        h();
    }

    @Override
    public boolean hasPendingBindings() {
        return o();
    }

    @Override
    public void invalidateAll() {
        q();
    }

    protected void h() {
    }

    public boolean o() {
        return hasPendingBindings();
    }

    public void q() {
        invalidateAll();
    }

    protected void w() {
        requestRebind();
    }

    /** A binding without variables takes none. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
