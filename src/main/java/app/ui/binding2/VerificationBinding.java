/*
 * Binds a verification prompt of two text views and a button, filled from three LocalizedStrings
 * keys, plus an included progress layout. sViewsWithIds is null, so no slot is looked up by key.
 * invalidateAll, hasPendingBindings and executeBindings each cover this binding's single bit first
 * and then the ProgressLayoutBinding.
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

public class VerificationBinding extends VerificationBindingBase {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    // The single include, layout_progress under the root, lands in slot 4; slots 1 to 3 are the
    // bound text views and the button.
    sIncludes.setIncludes(0, new String[] {"layout_progress"}, new int[] {4}, new int[] {2131558511});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public VerificationBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private VerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (ProgressLayoutBinding) bindings[4]
        , (Button) bindings[3]
        , (TextView) bindings[1]
        );
    // Tags are cleared for slots 1 to 3 and for the root; the progress include is handled through
    // setContainedBinding instead.
    this.requiredText.setTag(null);
    this.setContainedBinding(progressLayout);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.verifyNowButton.setTag(null);
    this.requiredLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the only bit either block in executeBindings tests, so each invalidateAll refetches
      // all three strings on the next pass.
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
    if (progressLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and then clearing under the lock means an invalidateAll that arrives during this
      // pass leaves 0x2 set for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String requiredTextGet_settings_verification_required_textStringsGet = null;
    java.lang.String verifyNowButtonVerificationNowStringsGet = null;
    java.lang.String requiredLabelVerificationRequiredStringsGet = null;

    // If the copied bits lack 0x2, both the lookups and the writes are skipped, and only the
    // progress layout is executed.
    if ((dirtyFlags & 0x2L) != 0) {
        requiredTextGet_settings_verification_required_textStringsGet = LocalizedStrings.get("SETTINGS:VERIFICATION_REQUIRED_TEXT");
        verifyNowButtonVerificationNowStringsGet = LocalizedStrings.get("SETTINGS:VERIFICATION_NOW");
        requiredLabelVerificationRequiredStringsGet = LocalizedStrings.get("SETTINGS:VERIFICATION_REQUIRED");
    }
    if ((dirtyFlags & 0x2L) != 0) {
        TextViewUtils.setTextIfChanged(this.requiredText, requiredTextGet_settings_verification_required_textStringsGet);
        TextViewUtils.setTextIfChanged(this.verifyNowButton, verifyNowButtonVerificationNowStringsGet);
        TextViewUtils.setTextIfChanged(this.requiredLabel, requiredLabelVerificationRequiredStringsGet);
    }
    // Runs on every pass, after this binding's own writes.
    androidx.databinding.ViewDataBinding.executeBindingsOn(progressLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
