/*
 * Prepares a BiometricsFragment subclass for Hilt injection. On attach it builds one context
 * wrapper tied to this fragment, then fetches the component from a lazily created
 * FragmentComponentManager and passes the concrete HomeMainFragment to HomeMainFragmentInjector.
 * The fields set during attach are read later by getContext, so a context lookup before attach
 * gets null rather than the wrapper. Inflated views receive the same kind of fragment-bound
 * wrapper, and ViewModel creation goes through Hilt's fragment factory.
 */
package com.torrerix.android.presentation.ui.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torrerix.android.features.biometrics.presentation.ui.fragment.BiometricsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import deeplink.HomeMainFragmentInjector;

public abstract class Hilt_HomeMainFragment extends BiometricsFragment implements GeneratedComponentManager {
    /**
     * Set before inject is called and never reset, so one instance is injected at most once even
     * when both attach overloads run.
     */
    private boolean injected;
    private ContextWrapper componentContext;
    private final Object componentLock;
    /**
     * Volatile so the unlocked first check in componentManager never sees a half-built manager
     * from another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;

    public Hilt_HomeMainFragment() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection, so getContext already returns it while members
        // are being injected.
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds on first attach, when no wrapper exists, or when the existing wrapper still leads
        // to this same activity; reattaching to another activity fails the check.
        final boolean componentContext1 = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(
            componentContext1,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeContext();
        injectIfNeeded();
    }

    private void initializeContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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

    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            HomeMainFragmentInjector injector = (HomeMainFragmentInjector) generatedComponent();
            injector.inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the fix flag was set; that flag only turns true
        // inside initializeContext, so in that case the existing wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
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
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
