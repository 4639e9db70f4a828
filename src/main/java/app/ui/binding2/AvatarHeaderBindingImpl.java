/*
 * Pushes four strings into the avatar header views, with one dirty bit per value. Each setter
 * stores its value, ORs in its bit and calls notifyPropertyChanged and w(). Later, h() takes and
 * clears the bits under the lock and updates only the views whose own bit, or the refresh-all bit
 * 0x10, is set. setVariable routes numeric ids to the setters, and the constructor maps the views
 * and calls q() so the first pass writes everything.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image3.AvatarLoader;
import app.text.TextViewUtils;

public class AvatarHeaderBindingImpl extends AvatarHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    private final ConstraintLayout mboundView0;

    public AvatarHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array: the root at 0, avatar 1, tertiaryText 2,
        // secondaryText 3 and primaryText 4. This is why the casts below do not follow parameter
        // order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private AvatarHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.torrerix.android.common.presentation.ui.custom.CircularImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.primaryText.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(root);
        q();
    }

    @Override
    protected void h() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter running during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are taken. Each setter writes its field before its
        // bit, so every bit taken here already has its value in place.
        String avatarUrl = this.avatarUrl;
        String inputValue = this.inputValue;
        String primaryValue = this.primaryValue;
        String nameValue = this.nameValue;

        // The bits are primaryValue 0x1, inputValue 0x2, avatarUrl 0x4, nameValue 0x8 and refresh
        // 0x10, and each mask pairs one value bit with 0x10. After setAvatarUrl alone the flags
        // are 0x4, so only 0x14 is nonzero and only the avatar is loaded.
        long flagsTemp00w = (dirtyFlags & 0x12L);
        long flagsTemp10w = (dirtyFlags & 0x14L);
        long flagsTemp20w = (dirtyFlags & 0x18L);
        long flagsTemp30w = (dirtyFlags & 0x11L);

        if((flagsTemp30w) != 0L) {
            TextViewUtils.setTextIfChanged(this.primaryText, primaryValue);
        }
        
        if((flagsTemp10w) != 0) {
            AvatarLoader.loadAvatar(this.avatarImage, avatarUrl);
        }
        
        if((flagsTemp20w) != 0L) {
            TextViewUtils.setTextIfChanged(this.secondaryText, nameValue);
        }
        
        if((flagsTemp00w) != 0L) {
            TextViewUtils.setTextIfChanged(this.tertiaryText, inputValue);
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
            // This assigns rather than ORs, so it drops any pending value bits. That loses
            // nothing, because 0x10 is in every mask.
            mDirtyFlags = 0x10L;
        }
        w();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 6, 16, 7 and 13 go to primaryValue, inputValue, avatarUrl and nameValue. A non-null
        // value of another type throws ClassCastException, and any other id returns false without
        // touching state.
        if (6 == variableId) {
            setPrimaryValue((String) variable);
            return true;
        } 
        else if (16 == variableId) {
            setInputValue((String) variable);
            return true;
        } 
        else if (7 == variableId) {
            setAvatarUrl((String) variable);
            return true;
        } 
        else if (13 == variableId) {
            setNameValue((String) variable);
            return true;
        } 
        else {
            return false;
        }
    }

    public void setPrimaryValue(String primaryValue) {
        this.primaryValue = primaryValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.w();
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.w();
    }

    public void setNameValue(String nameValue) {
        this.nameValue = nameValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.w();
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.w();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
