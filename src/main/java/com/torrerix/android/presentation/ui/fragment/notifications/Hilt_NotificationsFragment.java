/*
 * Adds Hilt field injection to a plain androidx Fragment whose concrete type is
 * NotificationsFragment. Attaching creates the fragment-bound context wrapper once and then
 * performs a single injection through NotificationsFragmentInjector, using a component from a
 * FragmentComponentManager that is created on first request under a lock. getContext and
 * onGetLayoutInflater both hand out fragment-bound wrappers instead of the raw host context, and
 * the default ViewModel factory is passed through DefaultViewModelFactories.
 */
package com.torrerix.android.presentation.ui.fragment.notifications;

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

public abstract class Hilt_NotificationsFragment extends Fragment implements GeneratedComponentManager {
    private boolean injected;
    private ContextWrapper componentContext;
    private final Object componentLock;
    /**
     * Created lazily by componentManager and read without the lock after that.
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
        // Passes when no wrapper exists yet or the wrapper's activity is this one, so moving an
        // instance to another activity fails here.
        boolean condition = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;

        Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNeeded();
    }

    /**
     * Package-private, so only classes in this package can extend it.
     */
    Hilt_NotificationsFragment() {
        componentLock = new Object();
        injected = false;
    }

    private void initializeContext() {
        // Only the first call does work; the flag is read from the same host context used for the
        // wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException if the component lacks NotificationsFragmentInjector, and
            // unsafeCast assumes this object really is a NotificationsFragment.
            final NotificationsFragmentInjector injector = (NotificationsFragmentInjector) this.generatedComponent();
            injector.inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach, and after detach, the host context is null and null comes back
        // unless the fix flag was set.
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

        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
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
