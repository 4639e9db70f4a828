/*
 * Binds a profile-completion screen. inputValue goes to headerText, three localized strings go to
 * the button, subheader and title, and binding work is forwarded to an included progress layout.
 * setInputValue sets bit 0x2 and q() sets 0x4. h() rewrites the header on either bit and the fixed
 * strings only on 0x4. h(), o() and q() each also reach progressLayout.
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

public class ProfileCompleteBindingImpl extends ProfileCompleteBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        // The root (slot 0) includes layout_progress, whose binding goes to slot 5 of the six-slot
        // array.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(
            0
            , new String[] {"layout_progress"}
            , new int[] {5}
            , new int[] {R.layout.layout_progress});
        viewsWithIds = null;
    }
    private final ConstraintLayout mboundView0;

    public ProfileCompleteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private ProfileCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are titleText 1, subheaderText 2, headerText 3, completeButton 4 and the
        // progress binding 5. The casts must match these indices, not the parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (ProgressLayoutBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.headerText.setTag(null);
        setContainedBinding(this.progressLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.completeButton.setTag(null);
        this.subheaderText.setTag(null);
        this.titleText.setTag(null);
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
        String inputValue = this.inputValue;

        // After setInputValue alone the flags are 0x2. Mask 0x6 matches, so the header changes,
        // but 0x4 does not, so the fixed texts are not rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewUtils.setTextIfChanged(this.headerText, inputValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                    TextViewUtils.setTextIfChanged(this.completeButton, LocalizedStrings.get("SIGNUP:EMAIL_COMPLETE_PROFILE_BUTTON"));
                    TextViewUtils.setTextIfChanged(this.subheaderText, LocalizedStrings.get("SIGNUP:EMAIL_COMPLETE_PROFILE_SUBHEADER"));
                    TextViewUtils.setTextIfChanged(this.titleText, LocalizedStrings.get("SIGNUP:EMAIL_COMPLETE_PROFILE_HEADER"));
        }
        // This call is unconditional, so the included binding gets a pass each time this one runs.
        ViewDataBinding.executeBindingsOn(progressLayout);
    }

    @Override
    public boolean o() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressLayout.o()) {
            return true;
        }
        return false;
    }

    @Override
    public void q() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        progressLayout.q();
        w();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 3 is accepted. Other ids return false, and a non-null value of another type
        // throws ClassCastException.
        if (3 == variableId) {
            setInputValue((String) variable);
            return true;
        } 
        else {
            return false;
        }
    }

    public void setInputValue(String inputValue) {
        // The value is stored before its bit is set, so the pass that takes the bit sees it.
        this.inputValue = inputValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.w();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
