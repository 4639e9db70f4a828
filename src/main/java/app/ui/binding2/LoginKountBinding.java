/*
 * Binds a login section of three text views and two divider views. The texts come from
 * LocalizedStrings keys and from a status message that the caller sets. setStatusMessage or
 * setVariable stores the message and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * takes and clears those bits under the lock and updates only the views each bit covers. The
 * localized texts are fetched again only on a full rebind, while the status text is written when
 * either bit is set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import localization.LocalizedStrings;
import app.text.TextViewUtils;

public class LoginKountBinding extends LoginKountBindingBase {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The two keyed entries fill slots 4 and 5, which become the dividers; slots 0 to 3 have no
    // key here, and they are exactly the views whose tags the constructor clears.
    sViewsWithIds.put(2131362192, 4);
    sViewsWithIds.put(2131362710, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public LoginKountBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LoginKountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[4]
        , (TextView) bindings[2]
        , (View) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.statusText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.kountLinkText.setTag(null);
    this.kountUnknownText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This replaces any pending 0x1 with 0x2 alone, and nothing is lost: 0x2 also passes the 0x3
      // test that writes the status text.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The bits are copied and cleared inside the lock, so a setter that runs during this pass
      // sets a fresh bit and gets another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String statusMessage = mStatusMessage;
    java.lang.String kountLinkTextGet_login_kount_linkStringsGet = null;
    java.lang.String kountUnknownTextGet_login_kount_unkownStringsGet = null;

    // Example: after only setStatusMessage the bits are 0x1; 0x1 & 0x2 is 0, so neither string is
    // fetched, while 0x1 & 0x3 is non-zero, so the status text is written.
    if ((dirtyFlags & 0x2L) != 0) {
        kountLinkTextGet_login_kount_linkStringsGet = LocalizedStrings.get("LOGIN:KOUNT_LINK");
        kountUnknownTextGet_login_kount_unkownStringsGet = LocalizedStrings.get("LOGIN:KOUNT_UNKOWN");
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The message is passed exactly as stored, which may be null if it was never set.
        TextViewUtils.setTextIfChanged(this.statusText, statusMessage);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        TextViewUtils.setTextIfChanged(this.kountLinkText, kountLinkTextGet_login_kount_linkStringsGet);
        TextViewUtils.setTextIfChanged(this.kountUnknownText, kountUnknownTextGet_login_kount_unkownStringsGet);
    }
  }
  // dirty flag: 0x1L status message changed, 0x2L full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 8 is handled. The value is cast to String, so a non-String value throws
    // ClassCastException, while null is accepted. Any other id returns false and changes nothing.
    if (8 == variableId) {
      setStatusMessage((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setStatusMessage(@Nullable String StatusMessage) {
    // The field is written before the bit is set, and a pass reads mStatusMessage when it runs, so
    // several calls before one pass end in a single write of the last message.
    this.mStatusMessage = StatusMessage;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
}
