/*
 * Binds a phone settings layout with two text views, two buttons, a title text view and an
 * included progress layout. On a full rebind it fills the two text views and both buttons from
 * four LocalizedStrings keys; the title is found by key and never written here. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding first and then on the included
 * ProgressLayoutBinding. As a result, the child invalidates, reports pending work and runs its
 * bindings together with this one.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import localization.LocalizedStrings;
import app.text.TextViewUtils;
import app.ui.binding.ProgressLayoutBinding;

public class PhoneSettingsBinding extends PhoneSettingsBindingBase {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    // The layout_progress include under the root in slot 0 is placed in slot 5, where the
    // constructor receives it as a ProgressLayoutBinding.
    sIncludes.setIncludes(0, new String[] {"layout_progress"}, new int[] {5}, new int[] {2131558511});
    sViewsWithIds = new SparseIntArray();
    // The keyed entry fills slot 6, which the constructor passes on as titleText.
    sViewsWithIds.put(2131362587, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public PhoneSettingsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PhoneSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ProgressLayoutBinding) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (Button) bindings[3]
        , (TextView) bindings[1]
        , (Button) bindings[4]
        );
    // Registering the include as contained routes its rebind requests through this binding.
    this.setContainedBinding(progressLayout);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.whatsappText.setTag(null);
    this.smsButton.setTag(null);
    this.confirmText.setTag(null);
    this.whatsappButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the only bit executeBindings tests, so every pass after invalidateAll rewrites all
      // four texts.
      mDirtyFlags = 0x2L;
    }
    progressLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work inside the progress layout also counts, even when this binding's own bits are
    // clear.
    if (progressLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String whatsappTextGet_settings_phone_whatsappStringsGet = null;
    java.lang.String confirmTextPhoneConfirmStringsGet = null;
    java.lang.String whatsappButtonWhatsappActionStringsGet = null;
    java.lang.String smsButtonSmsActionStringsGet = null;

    // Each string is looked up only when bit 0x2 is set; otherwise the locals stay null and the
    // second block is skipped too, so those nulls never reach the views.
    if ((dirtyFlags & 0x2L) != 0) {
        whatsappTextGet_settings_phone_whatsappStringsGet = LocalizedStrings.get("SETTINGS:PHONE_WHATSAPP");
        confirmTextPhoneConfirmStringsGet = LocalizedStrings.get("SETTINGS:PHONE_CONFIRM");
        whatsappButtonWhatsappActionStringsGet = LocalizedStrings.get("SETTINGS:PHONE_WHATSAPP_ACTION");
        smsButtonSmsActionStringsGet = LocalizedStrings.get("SETTINGS:PHONE_SMS_ACTION");
    }
    if ((dirtyFlags & 0x2L) != 0) {
        TextViewUtils.setTextIfChanged(this.whatsappText, whatsappTextGet_settings_phone_whatsappStringsGet);
        TextViewUtils.setTextIfChanged(this.smsButton, smsButtonSmsActionStringsGet);
        TextViewUtils.setTextIfChanged(this.confirmText, confirmTextPhoneConfirmStringsGet);
        TextViewUtils.setTextIfChanged(this.whatsappButton, whatsappButtonWhatsappActionStringsGet);
    }
    // Runs the progress layout's bindings as the last step of every pass, whether or not any of
    // this binding's bits were set.
    androidx.databinding.ViewDataBinding.executeBindingsOn(progressLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
