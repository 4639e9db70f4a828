/*
 * Binds a PIN entry layout made of a CirclePinView, thirteen text views, five guidelines and an
 * included progress layout, with no values bound to any of them. The constructor maps 21 slots,
 * casts them in the order PinCodeBindingBase expects and clears only the root's tag.
 * invalidateAll, hasPendingBindings and executeBindings manage a single dirty flag and otherwise
 * pass through to the included ProgressLayoutBinding.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.ui.binding.ProgressLayoutBinding;

import com.torrerix.android.presentation.ui.custom.CirclePinView;

public class PinCodeBinding extends PinCodeBindingBase {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized 21 to match the slot count given to mapBindings; only slot 0 has an include,
    // layout_progress, which lands in slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(0, new String[] {"layout_progress"}, new int[] {1}, new int[] {2131558511});
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 20 are each filled through one of these keys, and the constructor clears the tag
    // of none of them, only that of the root in slot 0.
    sViewsWithIds.put(2131362877, 2);
    sViewsWithIds.put(2131362021, 3);
    sViewsWithIds.put(2131362389, 4);
    sViewsWithIds.put(2131362393, 5);
    sViewsWithIds.put(2131362392, 6);
    sViewsWithIds.put(2131362387, 7);
    sViewsWithIds.put(2131362386, 8);
    sViewsWithIds.put(2131362391, 9);
    sViewsWithIds.put(2131362390, 10);
    sViewsWithIds.put(2131362385, 11);
    sViewsWithIds.put(2131362388, 12);
    sViewsWithIds.put(2131362383, 13);
    sViewsWithIds.put(2131362394, 14);
    sViewsWithIds.put(2131362384, 15);
    sViewsWithIds.put(2131362920, 16);
    sViewsWithIds.put(2131362922, 17);
    sViewsWithIds.put(2131362303, 18);
    sViewsWithIds.put(2131362304, 19);
    sViewsWithIds.put(2131362305, 20);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public PinCodeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private PinCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow PinCodeBindingBase's parameter order, not slot order: the eleven labels
    // come from slots 4 to 15 except 13, which is the title.
    super(bindingComponent, root, 1
        , (CirclePinView) bindings[3]
        , (Guideline) bindings[18]
        , (Guideline) bindings[19]
        , (Guideline) bindings[20]
        , (TextView) bindings[13]
        , (TextView) bindings[15]
        , (TextView) bindings[11]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[12]
        , (TextView) bindings[4]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[14]
        , (ProgressLayoutBinding) bindings[1]
        , (TextView) bindings[2]
        , (Guideline) bindings[16]
        , (Guideline) bindings[17]
        );
    this.setContainedBinding(progressLayout);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // executeBindings clears the flag without testing any bit, so this value only makes
      // hasPendingBindings return true until the next pass.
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // The only work a pass does is running the progress layout's pending bindings.
    androidx.databinding.ViewDataBinding.executeBindingsOn(progressLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
