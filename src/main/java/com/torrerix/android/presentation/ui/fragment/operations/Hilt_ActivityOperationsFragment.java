/*
 * Adds dependency injection to a BaseFragment subclass typed by a data binding: during attach it
 * wraps the host context so this fragment's lookups reach a fragment-level Dagger component, then
 * injects the members of ActivityOperationsFragment. A component manager built lazily serves both
 * generatedComponent and inject. getContext and onGetLayoutInflater return wrapped contexts, so
 * views inflated here can reach that component. Each attach runs the superclass, then builds the
 * wrapper, then injects; the Activity overload also rejects an attach from an activity other than
 * the first.
 */
package com.torrerix.android.presentation.ui.fragment.operations;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torrerix.android.presentation.ui.fragment.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ActivityOperationsFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Wraps the first non-null host context and is then reused; it is not cleared on detach here, so
   * a different activity is rejected on re-attach.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so a thread reading it without the lock in getComponentManager sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Turned on before the component call, so later attaches skip injection.
   */
  private boolean injected = false;

  /**
   * Package-private; the layout id goes to BaseFragment as given.
   */
  Hilt_ActivityOperationsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Skips work if a wrapper exists, so the first caller among getContext and the onAttach
   * overloads creates it.
   */
  private void createContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * Double-checked locking: only a caller still seeing null under the lock creates the manager,
   * and every later call returns it without locking.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Injects members only on the first attach.
  protected void inject() {
    if (!injected) {
      injected = true;
      // The cast throws ClassCastException if the manager's component is not an
      // ActivityOperationsFragmentComponent.
      ActivityOperationsFragmentComponent _component = (ActivityOperationsFragmentComponent) generatedComponent();
      ActivityOperationsFragment _fragment = (ActivityOperationsFragment) UnsafeCasts.unsafeCast(this);
      _component.inject(_fragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach, there is no host context, so null is returned instead of
    // wrapping null or keeping the old activity's wrapper.
    if (super.getContext() == null) {
      return null;
    }
    createContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory becomes the delegate of the DI-aware fragment factory, so view models
    // from the default factory can receive injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // The superclass runs first so super.getContext() is set before createContextWrapper uses it.
    super.onAttach(context);
    createContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    // Wraps the superclass inflater's own context instead of componentContext, so inflated views
    // reach this fragment's component.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before createContextWrapper so the check sees only a wrapper from an earlier
    // attach; null on the first attach passes.
    ContextWrapper wrappedContext = componentContext;
    // Throws IllegalStateException if the activity differs from the one behind the kept wrapper,
    // whose context and injected members would belong to the old activity.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");

    createContextWrapper();
    inject();
  }
}
