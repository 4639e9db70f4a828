/*
 * Declares the recycler screen's RecyclerView and its two included layout bindings, each set once
 * from RecyclerScreenBinding's constructor.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProgressLayoutBinding;
import app.ui.binding.ToolbarLayoutBinding;

public abstract class RecyclerScreenBindingBase extends GeneratedBinding {

  @NonNull
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stored as a child binding; the subclass invalidates and executes it before progressLayout.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  protected RecyclerScreenBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressLayoutBinding progressLayout, RecyclerView recyclerView,
      ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }
}
