/*
 * Writes one localized title into a card layout whose root is the card itself; the subtitle is
 * looked up but never written. q() sets the single bit 0x1, which h() checks before setting the
 * title. So the title is written on the first pass and after each later q().
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import localization.LocalizedStrings;
import app.text.TextViewUtils;

public class CardTextBindingImpl extends CardTextBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // subtitle_text is listed by id, so mapBindings places it in slot 2; the card is slot 0
        // and the title is slot 1.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.subtitle_text, 2);
    }

    public CardTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private CardTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Only the title and the card have their tags cleared; the subtitle, found by id, is left
        // as it is.
        this.titleText.setTag(null);
        this.cardView.setTag(null);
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

        long flagsTemp00w = (dirtyFlags & 0x1L);

        if((flagsTemp00w) != 0L) {
            TextViewUtils.setTextIfChanged(this.titleText, LocalizedStrings.get("OPERATION_DETAILS:COMMON_REASON_FOR_CANCEL"));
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
            mDirtyFlags = 0x1L;
        }
        w();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
