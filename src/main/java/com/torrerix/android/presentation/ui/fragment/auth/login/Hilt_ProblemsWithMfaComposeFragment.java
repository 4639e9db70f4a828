package com.torrerix.android.presentation.ui.fragment.auth.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import tm.a_2;

import xm.f_2;

import zm.c_2;
import zm.d_2;
import zm.e_2;

/**
 * Base for the fragment; a subclass gets its fields injected once, on first attach, through the
 * component reached via g().
 */
public abstract class Hilt_ProblemsWithMfaComposeFragment extends Fragment implements c_2 {
  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapped context must exist before inject() so the injector is resolved against it.
    initializeComponentContext();
    inject();
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Asserts a second attach comes from the same activity; a retained fragment moved to a new
    // activity would keep the old wrapped context.
    d_2.c(
        componentContext == null
            || f_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  private ContextWrapper componentContext;

  private boolean hasBaseContext;

  Hilt_ProblemsWithMfaComposeFragment() {}

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      // Recorded once, so getContext() can still hand back the wrapper after super.getContext()
      // goes null.
      hasBaseContext = a_2.a(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      // Set before the call so a re-entrant or later attach never injects twice.
      injected = true;
      ((ProblemsWithMfaComposeFragmentInjector) g())
          .injectProblemsWithMfaComposeFragment((ProblemsWithMfaComposeFragment) e_2.a(this));
    }
  }

  @Override
  public final Object g() {
    return componentManager().g();
  }

  @Override
  public Context getContext() {
    // Null only before the first attach or when no base context was recorded.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return wm.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  public final f_2 componentManager() {
    // Double-checked locking; the volatile field makes the built manager visible to other threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }
}
