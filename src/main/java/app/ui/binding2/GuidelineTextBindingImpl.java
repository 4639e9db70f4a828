/*
 * Writes firstValue into firstText and secondValue into secondText, with one dirty bit each plus a
 * refresh bit 0x4 set by q(). The two setters store the value, set the bit and call w(), without
 * calling notifyPropertyChanged. This class routes no variable ids through setVariable. h() takes
 * and clears the bits and updates only the views whose mask matches.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.TextViewUtils;

public class GuidelineTextBindingImpl extends GuidelineTextBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // The guideline is found by its line_guideline id and placed in slot 3, so its tag is not
        // cleared; root is 0, firstText 1 and secondText 2.
        viewsWithIds.put(R.id.line_guideline, 3);
    }
    private final ConstraintLayout mboundView0;

    public GuidelineTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private GuidelineTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        String firstValue = this.firstValue;
        String secondValue = this.secondValue;

        // firstValue is 0x1 and secondValue 0x2, and 0x4 is in both masks. A q() refresh (0x4)
        // writes both views, while setSecondValue alone (0x2) writes only secondText.
        long flagsTemp20w = (dirtyFlags & 0x6L);
        long flagsTemp10w = (dirtyFlags & 0x5L);

        if((flagsTemp10w) != 0L) {
            TextViewUtils.setTextIfChanged(this.firstText, firstValue);
        }
        
        if((flagsTemp20w) != 0L) {
            TextViewUtils.setTextIfChanged(this.secondText, secondValue);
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
            mDirtyFlags = 0x4L;
        }
        w();
    }

    public void setFirstValue(String firstValue) {
        // The field is written first and the bit second, so a pass that takes the bit reads the
        // new value.
        this.firstValue = firstValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.w();
    }

    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.w();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
