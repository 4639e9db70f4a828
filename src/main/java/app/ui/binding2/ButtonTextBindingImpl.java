/*
 * Shows three caller-supplied strings in a title, a description and a button, tracked by one dirty
 * bit each plus a refresh bit. The setters, called directly or through setVariable, store the
 * value, set the bit and call notifyPropertyChanged and w(). h() takes and clears the bits under
 * the lock and writes only the views whose bit or 0x8 is set. The constructor's q() sets 0x8, so
 * the first pass writes all three.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.TextViewUtils;

public class ButtonTextBindingImpl extends ButtonTextBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    private final ConstraintLayout mboundView0;

    public ButtonTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are four slots: root 0, descriptionText 1, titleText 2 and actionButton 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private ButtonTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.titleText.setTag(null);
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
            // Taking and zeroing the flags together under the lock keeps a bit set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleValue = this.titleValue;
        String descriptionValue = this.descriptionValue;
        String buttonValue = this.buttonValue;

        // The bits are titleValue 0x1, descriptionValue 0x2, buttonValue 0x4 and refresh 0x8.
        // Setting only the title gives 0x1: 0x9 is nonzero while 0xc and 0xa are zero, so only
        // titleText is rewritten.
        long flagsTemp00w = (dirtyFlags & 0xcL);
        long flagsTemp10w = (dirtyFlags & 0xaL);
        long flagsTemp20w = (dirtyFlags & 0x9L);

        if((flagsTemp20w) != 0L) {
            TextViewUtils.setTextIfChanged(this.titleText, titleValue);
        }
        
        if((flagsTemp00w) != 0) {
            TextViewUtils.setTextIfChanged(this.actionButton, buttonValue);
        }
        
        if((flagsTemp10w) != 0L) {
            TextViewUtils.setTextIfChanged(this.descriptionText, descriptionValue);
        }
    }

    @Override
    public boolean o() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void q() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        w();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 3 maps to the title, 16 to the description and 1 to the button. Other ids return
        // false, and a non-null value of another type throws ClassCastException.
        if (3 == variableId) {
            setTitleValue((String) variable);
            return true;
        } 
        else if (16 == variableId) {
            setDescriptionValue((String) variable);
            return true;
        } 
        else if (1 == variableId) {
            setButtonValue((String) variable);
            return true;
        } 
        else {
            return false;
        }
    }

    /**
     * The field is written before the bit, so any pass that takes the bit also reads the new
     * value.
     */
    public void setButtonValue(String buttonValue) {
        this.buttonValue = buttonValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.w();
    }

    public void setTitleValue(String titleValue) {
        this.titleValue = titleValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.w();
    }

    public void setDescriptionValue(String descriptionValue) {
        this.descriptionValue = descriptionValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.w();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
