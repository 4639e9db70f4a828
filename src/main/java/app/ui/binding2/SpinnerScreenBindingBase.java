/*
 * Declares the spinner screen's views and its three included bindings, and offers static inflate
 * methods that build the layout and return it as this type. Both overloads reach
 * ViewDataBinding.inflateInternal with no parent and no attaching, so the caller must add the
 * returned binding's root view to a parent itself.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.ui.binding.FrameLayoutBinding;
import app.ui.binding.ProgressLayoutBinding;
import app.ui.binding.ToolbarLayoutBinding;

public abstract class SpinnerScreenBindingBase extends GeneratedBinding {

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Spinner spinner;

  /**
   * This is not the root of the layout: SpinnerScreenBinding fills it from slot 5 and keeps the
   * real root in its own rootLayout2.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  /**
   * Comes from the navigation_bar include and is typed as FrameLayoutBinding.
   */
  @NonNull
  public final FrameLayoutBinding navigationBar;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  protected SpinnerScreenBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, Spinner spinner, ConstraintLayout rootLayout,
      ProgressLayoutBinding progressLayout, LinearLayout contentLayout, View divider,
      FrameLayoutBinding navigationBar, ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.spinner = spinner;
    this.rootLayout = rootLayout;
    this.progressLayout = progressLayout;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.navigationBar = navigationBar;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static SpinnerScreenBindingBase inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Delegates to the two-argument overload with a null binding component.
    return inflate(inflater, null);
  }

  @NonNull
  public static SpinnerScreenBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and not attached, and the result is cast, so a layout
    // that yields another binding class fails with ClassCastException.
    return (SpinnerScreenBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558470, null, false, bindingComponent);
  }
}
