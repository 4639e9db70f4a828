/*
 * Declares the phone settings views, with the included progress layout held as its own binding
 * object, for PhoneSettingsBinding to fill.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.binding.ProgressLayoutBinding;

public abstract class PhoneSettingsBindingBase extends GeneratedBinding {

  /**
   * This is a child binding, not a view; the subclass registers it as contained and drives its
   * invalidation and execution.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayout;

  /**
   * Supplied from slot 6; unlike the other text views, PhoneSettingsBinding never writes to it.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView whatsappText;

  @NonNull
  public final Button smsButton;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final Button whatsappButton;

  protected PhoneSettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressLayoutBinding progressLayout, TextView titleText, TextView whatsappText,
      Button smsButton, TextView confirmText, Button whatsappButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.titleText = titleText;
    this.whatsappText = whatsappText;
    this.smsButton = smsButton;
    this.confirmText = confirmText;
    this.whatsappButton = whatsappButton;
  }
}
