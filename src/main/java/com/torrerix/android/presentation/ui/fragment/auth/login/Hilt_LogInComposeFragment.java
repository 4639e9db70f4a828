/*
 * Connects a Hilt fragment component to the fragment, so its subclass gets injected fields and its
 * context, layout inflater and view-model factory all lead to that component. On attach, the host
 * context is wrapped once, and then inject() casts the component to LogInComposeFragmentInjector
 * and passes it the fragment. The component manager is built lazily under a lock and backs every
 * component lookup.
 */
package com.torrerix.android.presentation.ui.fragment.auth.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the fragment; a subclass gets its fields injected once, on first attach, through the
 * component reached via generatedComponent().
 */
public abstract class Hilt_LogInComposeFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that a thread skipping the lock in componentManager() sees a fully built manager
   * once the field is non-null.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws with this message if a wrapper already exists for a different activity; the wrapper
    // is never replaced, so a fragment moved to a new activity is rejected.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  private ContextWrapper componentContext;

  private boolean hasBaseContext;

  Hilt_LogInComposeFragment() {}

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    // Both onAttach overloads call inject(), and both can run during one attach; the flag is never
    // reset, so the component call happens once per instance.
    if (!injected) {
      injected = true;
      ((LogInComposeFragmentInjector) generatedComponent())
          .injectLogInComposeFragment((LogInComposeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, this returns null; otherwise it returns the stored
    // wrapper, creating it if needed.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock because another thread may have built the manager while
        // this one waited, which would otherwise leave two managers.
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
}
