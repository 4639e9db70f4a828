/*
 * Provides Hilt injection for a plain Fragment whose concrete type is
 * VerificationSettingsFragment. Attach builds the fragment-bound context wrapper once, then
 * injects once through VerificationSettingsFragmentInjector using a component from a
 * FragmentComponentManager created lazily with double-checked locking. getContext, the cloned
 * layout inflater and the ViewModel factory all depend on that attach-time setup, so context
 * lookups before attach return null.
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

public abstract class Hilt_VerificationSettingsFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Set ahead of the inject call and never cleared, giving at most one injection per instance.
     */
    private boolean injected;
    private ContextWrapper componentContext;
    private final Object componentLock;
    /**
     * Volatile so a thread that skips the lock still sees a completely built manager.
     */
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
        // Allowed on first attach or when reattaching to the same activity the wrapper points to;
        // another activity fails the check.
        final boolean componentContext1 = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(
            componentContext1,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeContext();
        injectIfNeeded();
    }

    /**
     * Package-private, so only this package can subclass it.
     */
    Hilt_VerificationSettingsFragment() {
        componentLock = new Object();
        injected = false;
    }

    private void initializeContext() {
        if (componentContext == null) {
            // Wrapper and flag are computed once from the host context available at the first
            // attach.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // Cast throws if the component does not implement
            // VerificationSettingsFragmentInjector; unsafeCast relies on this being a
            // VerificationSettingsFragment.
            final VerificationSettingsFragmentInjector injector = (VerificationSettingsFragmentInjector) generatedComponent();
            injector.inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null host context plus an unset fix flag returns null; with the flag set, the wrapper
        // built at attach is returned.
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
        // Views inflated through the clone receive a fragment-bound wrapper rather than the host
        // context.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Checked again under the lock so two racing threads cannot each create a manager.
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
}
