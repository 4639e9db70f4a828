/*
 * Fills a verification prompt with three localized strings and forwards binding work to an
 * included progress layout. Only q() sets a bit here (0x2), so the texts are written on the first
 * pass after construction and after each later q(). The class has no setter and no setVariable.
 * h(), o() and q() each also reach progressLayout, so the included binding is run, asked and
 * refreshed along with this one.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ProgressLayoutBinding;
import localization.LocalizedStrings;
import app.text.TextViewUtils;

public class ButtonProgressBindingImpl extends ButtonProgressBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        // The root (slot 0) includes layout_progress, whose binding lands in slot 4 of the
        // five-slot array that mapBindings returns.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(
            0
            , new String[] {"layout_progress"}
            , new int[] {4}
            , new int[] {R.layout.layout_progress});
        viewsWithIds = null;
    }
    private final ConstraintLayout mboundView0;

    public ButtonProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private ButtonProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every binding here that includes layout_progress passes 1 as sourceId, and the others
        // pass 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (ProgressLayoutBinding) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.titleText.setTag(null);
        // Registers the included binding with this one after the superclass constructor has
        // received it.
        setContainedBinding(this.progressLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        q();
    }

    @Override
    protected void h() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
                    TextViewUtils.setTextIfChanged(this.titleText, LocalizedStrings.get("SETTINGS:VERIFICATION_ENHANCED_REQUIRED_TEXT"));
                    TextViewUtils.setTextIfChanged(this.actionButton, LocalizedStrings.get("SETTINGS:VERIFICATION_ENHANCE_VERIFY_NOW"));
                    TextViewUtils.setTextIfChanged(this.descriptionText, LocalizedStrings.get("SETTINGS:VERIFICATION_ENHANCED_REQUIRED"));
        }
        // This runs outside the flag check, so the included layout gets its pass even when this
        // binding had nothing of its own to write.
        ViewDataBinding.executeBindingsOn(progressLayout);
    }

    @Override
    public boolean o() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work reported by the included binding's o() also counts as pending here.
        if (progressLayout.o()) {
            return true;
        }
        return false;
    }

    @Override
    public void q() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        progressLayout.q();
        w();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
