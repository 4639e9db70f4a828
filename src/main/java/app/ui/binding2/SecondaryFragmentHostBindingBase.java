/*
 * Holds the fragment container view for SecondaryFragmentHostBinding and hands its other arguments
 * to GeneratedBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

public abstract class SecondaryFragmentHostBindingBase extends GeneratedBinding {

  /**
   * Assigned once, from slot 1 of the mapped array.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  protected SecondaryFragmentHostBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
