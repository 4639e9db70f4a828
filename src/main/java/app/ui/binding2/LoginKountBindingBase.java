/*
 * Declares the login section's five views and the status message field that LoginKountBinding
 * reads during executeBindings.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class LoginKountBindingBase extends GeneratedBinding {

  /**
   * topDivider and bottomDivider come from keyed slots 4 and 5, and LoginKountBinding never writes
   * to them.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView kountLinkText;

  @NonNull
  public final TextView kountUnknownText;

  /**
   * Written by setStatusMessage in the subclass and read, outside the flag lock, at the start of
   * each executeBindings pass; it is null until first set.
   */
  protected String mStatusMessage;

  protected LoginKountBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, TextView statusText, View bottomDivider, TextView kountLinkText,
      TextView kountUnknownText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.statusText = statusText;
    this.bottomDivider = bottomDivider;
    this.kountLinkText = kountLinkText;
    this.kountUnknownText = kountUnknownText;
  }
}
