/*
 * Binds a code-entry screen. codeValue goes to titleText, two localized strings go to the submit
 * button and the phone line, and binding work is forwarded to an included progress layout.
 * setCodeValue sets bit 0x2 and q() sets 0x4. h() rewrites the title when either bit is set, and
 * the fixed strings only on 0x4. h(), o() and q() also reach progressLayout, so it stays in step
 * with this binding.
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

public class EditCodeBindingImpl extends EditCodeBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        // There are six slots: root 0, phoneText 1, titleText 2, submitButton 3, the included
        // layout_progress binding 4, and codeInput 5, found by the code_input id.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(
            0
            , new String[] {"layout_progress"}
            , new int[] {4}
            , new int[] {R.layout.layout_progress});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.code_input, 5);
    }
    private final ConstraintLayout mboundView0;

    public EditCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private EditCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (ProgressLayoutBinding) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // codeInput, found by id, has no tag to clear, and h() never writes to it.
        this.titleText.setTag(null);
        setContainedBinding(this.progressLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        this.phoneText.setTag(null);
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
        String codeValue = this.codeValue;

        // Mask 0x6 means a new codeValue or a full refresh. After setCodeValue alone the flags are
        // 0x2, so the title changes and the localized texts are left as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewUtils.setTextIfChanged(this.titleText, codeValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                    TextViewUtils.setTextIfChanged(this.submitButton, LocalizedStrings.get("SETTINGS:SUBMIT_CODE"));
                    TextViewUtils.setTextIfChanged(this.phoneText, LocalizedStrings.get("SETTINGS:PHONE_CONFIRM"));
        }
        // This is called on every pass, whatever the flags, so the included binding is never
        // skipped.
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
        // Only id 4 is accepted. Anything else returns false, and a non-null value of another type
        // throws ClassCastException.
        if (4 == variableId) {
            setCodeValue((String) variable);
            return true;
        } 
        else {
            return false;
        }
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.w();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
