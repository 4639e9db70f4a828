/*
 * Binds a screen made of an included toolbar layout, an included progress layout and a
 * RecyclerView, with no expressions of its own. Both includes are registered as contained.
 * invalidateAll, hasPendingBindings and executeBindings first handle this binding's own flag, then
 * walk the includes in the same order, toolbar first and progress second.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProgressLayoutBinding;
import app.ui.binding.ToolbarLayoutBinding;

public class RecyclerScreenBinding extends RecyclerScreenBindingBase {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    // Includes map to slots by position: the toolbar include goes to slot 1 and layout_progress to
    // slot 2, both under the root in slot 0, matching the casts in the constructor.
    sIncludes.setIncludes(0, new String[] {"torrerix_toolbar_layout", "layout_progress"}, new int[] {1, 2}, new int[] {2131558431, 2131558511});
    sViewsWithIds = new SparseIntArray();
    // Slot 3, the only view found by key, becomes the RecyclerView.
    sViewsWithIds.put(2131362662, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public RecyclerScreenBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RecyclerScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (ProgressLayoutBinding) bindings[2]
        , (RecyclerView) bindings[3]
        , (ToolbarLayoutBinding) bindings[1]
        );
    this.setContainedBinding(progressLayout);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setContainedBinding(toolbarLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // executeBindings tests no bit, so any non-zero value here only makes hasPendingBindings
      // report work until the next pass.
      mDirtyFlags = 0x4L;
    }
    toolbarLayout.invalidateAll();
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
    // Reports work if either include has any, even when this binding's own flag is already zero.
    if (toolbarLayout.hasPendingBindings()) {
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
    // The children run after the flag is cleared, toolbar before progress, so one pass also
    // flushes their pending changes.
    androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarLayout);
    androidx.databinding.ViewDataBinding.executeBindingsOn(progressLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
