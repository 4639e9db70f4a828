/*
 * Declares the verification layout's two text views, its button and its included progress binding,
 * each assigned once from its constructor argument.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.binding.ProgressLayoutBinding;

public abstract class VerificationBindingBase extends GeneratedBinding {

  /**
   * Filled from slot 2 and given the SETTINGS:VERIFICATION_REQUIRED_TEXT string on a full rebind,
   * while requiredLabel in slot 1 gets SETTINGS:VERIFICATION_REQUIRED.
   */
  @NonNull
  public final TextView requiredText;

  @NonNull
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final Button verifyNowButton;

  @NonNull
  public final TextView requiredLabel;

  protected VerificationBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView requiredText, ProgressLayoutBinding progressLayout, Button verifyNowButton,
      TextView requiredLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.requiredText = requiredText;
    this.progressLayout = progressLayout;
    this.verifyNowButton = verifyNowButton;
    this.requiredLabel = requiredLabel;
  }
}
