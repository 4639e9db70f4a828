/*
 * Binds a screen that combines three included layouts (a toolbar, a navigation bar and a progress
 * layout) with a Spinner, a fragment container and several container views found by key. None of
 * the views get bound values. The class registers the three includes as contained. It then passes
 * invalidation, pending checks and execution to them in toolbar, navigation bar, progress order,
 * after handling its own flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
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

public class SpinnerScreenBinding extends SpinnerScreenBindingBase {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    // Positions line up across the arrays: the toolbar include goes to slot 1, navigation_bar to
    // slot 2 and layout_progress to slot 3, all under the root in slot 0.
    sIncludes.setIncludes(0, new String[] {"torrerix_toolbar_layout", "navigation_bar", "layout_progress"}, new int[] {1, 2, 3}, new int[] {2131558431, 2131558565, 2131558511});
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 8 come from keys and become, in order, the content LinearLayout, the inner
    // ConstraintLayout, the spinner, the divider and the fragment container.
    sViewsWithIds.put(2131362451, 4);
    sViewsWithIds.put(2131362233, 5);
    sViewsWithIds.put(2131362232, 6);
    sViewsWithIds.put(2131362452, 7);
    sViewsWithIds.put(2131362229, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout2;

  public SpinnerScreenBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SpinnerScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (FragmentContainerView) bindings[8]
        , (Spinner) bindings[6]
        , (ConstraintLayout) bindings[5]
        , (ProgressLayoutBinding) bindings[3]
        , (LinearLayout) bindings[4]
        , (View) bindings[7]
        , (FrameLayoutBinding) bindings[2]
        , (ToolbarLayoutBinding) bindings[1]
        );
    this.setContainedBinding(progressLayout);
    // rootLayout2 holds the real root from slot 0, while the base's public rootLayout is the
    // ConstraintLayout from slot 5, so callers that use rootLayout get the inner one.
    this.rootLayout2 = (ConstraintLayout) bindings[0];
    this.rootLayout2.setTag(null);
    this.setContainedBinding(navigationBar);
    this.setContainedBinding(toolbarLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // executeBindings tests no bit, so 0x8 only marks the binding as pending until the next
      // pass.
      mDirtyFlags = 0x8L;
    }
    toolbarLayout.invalidateAll();
    navigationBar.invalidateAll();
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
    // Children are checked in the order they are executed, and the first one with pending work
    // ends the check.
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    if (navigationBar.hasPendingBindings()) {
      return true;
    }
    if (progressLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Each child runs its own pending bindings here, so one pass of this binding refreshes all
    // three includes.
    androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarLayout);
    androidx.databinding.ViewDataBinding.executeBindingsOn(navigationBar);
    androidx.databinding.ViewDataBinding.executeBindingsOn(progressLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
