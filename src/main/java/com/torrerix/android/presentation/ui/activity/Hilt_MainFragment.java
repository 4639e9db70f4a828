/*
 * Lets Hilt inject fields into MainFragment. On attach it wraps the host context, builds a
 * FragmentComponentManager on first use, and has that component inject this instance cast to
 * MainFragment. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory then hand
 * out wrapped or Hilt-aware objects, so views and view models made here reach the same component.
 * The wrapper and the injected flag are set once per instance.
 */
package com.torrerix.android.presentation.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Built once from the host context and reused; onAttach(Activity) checks its activity against
     * any later attach.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Fragment.onAttach(Context) calls onAttach(Activity) when an activity hosts it, so both
     * overrides reach inject during one attach; this flag turns the second call into a no-op.
     */
    private boolean injected = false;

    Hilt_MainFragment() {}

    Hilt_MainFragment(int layoutId) {
        super(layoutId);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Reads super.getContext(), because the overridden getContext calls back into this
            // method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting, so a nested or later call returns without injecting twice.
            injected = true;
            ((MainFragmentInjector) generatedComponent()).injectMainFragment(((MainFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the field is set, and the
        // inner check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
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

    @Override
    public Context getContext() {
        // Before attach, or after detach, there is no context to wrap, so null
        // is passed through as Fragment does.
        if (super.getContext() == null) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the plain Fragment factory so view models requested through this fragment can be
        // supplied by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // The kept wrapper is never rebuilt, so a second attach must resolve to the same activity
        // or checkState fails.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater's context is wrapped too, so views inflated for this fragment can reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }
}
