/*
 * Wires a plain Fragment whose concrete type is MainNavSettingsFragment into Hilt. Each attach
 * callback builds the context wrapper if absent and injects once via
 * MainNavSettingsFragmentInjector; the component comes from a FragmentComponentManager that
 * componentManager creates at most once per instance with double-checked locking. After attach,
 * getContext returns that wrapper, the layout inflater is cloned onto a fragment-bound wrapper,
 * and ViewModel lookups use Hilt's fragment factory built from the default one.
 */
package com.torrerix.android.presentation.ui.fragment.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainNavSettingsFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Flipped to true before the inject call, so a repeated attach skips injection instead of
     * injecting twice.
     */
    private boolean injected;
    private ContextWrapper componentContext;
    private final Object componentLock;
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContext();
        this.injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // True when attaching for the first time or again to the activity the existing wrapper
        // belongs to; a different activity makes checkState fail.
        final boolean componentContext1 = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(componentContext1, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNeeded();
    }

    /**
     * Package-private: subclasses must live in this package.
     */
    Hilt_MainNavSettingsFragment() {
        componentLock = new Object();
        injected = false;
    }

    private void initializeContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // The component must implement MainNavSettingsFragmentInjector or this cast throws.
            final MainNavSettingsFragmentInjector injector = (MainNavSettingsFragmentInjector) generatedComponent();
            injector.inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context and the fix flag unset, callers get null instead of a wrapper.
        if (super.getContext() == null && (disableGetContextFix == false)) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a fragment-bound wrapper as its context, so views inflated through it see
        // that wrapper.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Second null check inside the lock stops two threads that both saw null from creating
            // two managers.
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
