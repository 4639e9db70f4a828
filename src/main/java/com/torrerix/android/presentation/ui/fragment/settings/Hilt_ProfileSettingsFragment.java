/*
 * Hooks a plain Fragment whose concrete type is ProfileSettingsFragment into Hilt injection.
 * onAttach builds one fragment-bound context wrapper and then injects once through
 * ProfileSettingsFragmentInjector, with the component supplied by a FragmentComponentManager made
 * on first use under componentLock. State set at attach drives getContext later, and both the
 * layout inflater and the ViewModel factory are replaced with versions bound to this fragment.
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

public abstract class Hilt_ProfileSettingsFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Once true it stays true, so both attach overloads together still cause one injection per
     * instance.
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
        // First attach passes since no wrapper exists; a later attach passes only if the wrapper
        // still resolves to the same activity.
        final boolean componentContext1 = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(componentContext1, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNeeded();
    }

    /**
     * Package-private constructor, so extending classes must share this package.
     */
    Hilt_ProfileSettingsFragment() {
        componentLock = new Object();
        injected = false;
    }

    private void initializeContext() {
        // Later calls leave the first wrapper and flag untouched, even if the host context has
        // changed.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // Casting fails if the component lacks ProfileSettingsFragmentInjector; unsafeCast
            // assumes the instance is a ProfileSettingsFragment.
            final ProfileSettingsFragmentInjector injector = (ProfileSettingsFragmentInjector) generatedComponent();
            injector.inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Gives null when there is no host context and the fix flag is unset; otherwise the
        // wrapper is ensured and returned.
        if (super.getContext() == null && disableGetContextFix == false) {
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
        // The superclass inflater is cloned onto a fragment-bound wrapper so inflated views do not
        // get the bare host context.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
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
}
