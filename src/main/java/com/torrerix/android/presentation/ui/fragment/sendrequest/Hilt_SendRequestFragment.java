/*
 * Connects SendRequestFragment to Dagger Hilt while extending BaseFragment with its binding type
 * T. On attach it wraps the host context once, builds a FragmentComponentManager on first use, and
 * injects the subclass via SendRequestFragmentComponent. getContext returns that wrapper,
 * inflation uses its own wrapper, and view models go through Hilt's factory.
 */
package com.torrerix.android.presentation.ui.fragment.sendrequest;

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

/**
 * T is only passed through to BaseFragment; nothing here uses it.
 */
public abstract class Hilt_SendRequestFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * The only constructor here; it passes i to BaseFragment unchanged.
     */
    Hilt_SendRequestFragment(int i) {
        super(i);
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * Double-checked locking on a volatile field, so the manager is created once even under
     * concurrent first calls.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (this.injected) {
            return;
        }
        // Set before injecting, so the second onAttach overload in the same attach returns early.
        this.injected = true;
        ((SendRequestFragmentComponent) generatedComponent()).inject((SendRequestFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach, there is no host context, so null is returned as the
        // plain Fragment would.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    /**
     * Wraps the parent inflater's context afresh on each call instead of reusing contextWrapper.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if a wrapper from an earlier attach belongs to a different
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
