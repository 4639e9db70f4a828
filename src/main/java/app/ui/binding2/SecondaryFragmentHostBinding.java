/*
 * Binds a layout whose root ConstraintLayout contains a single FragmentContainerView, which the
 * base exposes as fragmentContainer. mapBindings fills a two-slot array that the private
 * constructor casts. Nothing is bound to the views, so executeBindings only clears the flag that
 * invalidateAll sets.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public class SecondaryFragmentHostBinding extends SecondaryFragmentHostBindingBase {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Puts the view found under this key into slot 1, the fragment container; slot 0 is the root.
    sViewsWithIds.put(2131362528, 1);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public SecondaryFragmentHostBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SecondaryFragmentHostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set every flag bit, narrowing the flag to 0x1 and
    // scheduling a first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any non-zero flag counts as pending; after executeBindings the flag stays 0 until
      // invalidateAll runs again.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
