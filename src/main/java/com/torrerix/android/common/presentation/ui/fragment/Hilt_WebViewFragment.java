/*
 * Gives ImageUploaderWebViewFragment subclasses their dependencies through Hilt. onAttach wraps
 * the host context and then injects once: it casts the component to WebViewFragmentInjector and
 * passes this instance as a WebViewFragment. The component manager is created lazily under a lock
 * and shared by injection, getContext() and the inflater. If the Activity overload of onAttach
 * sees a different activity on a repeat attach, it fails.
 */
package com.torrerix.android.common.presentation.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torrerix.android.presentation.ui.fragment.web.ImageUploaderWebViewFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebViewFragment extends ImageUploaderWebViewFragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapper kept after the first attach, used by getContext() and compared on later Activity
     * attaches.
     */
    private ContextWrapper componentContext;

    /**
     * Monitor for building componentManager exactly once.
     */
    private final Object component = new Object();

    /**
     * volatile so the read outside the lock is safe once the manager exists.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Mirrors whether FragmentGetContextFix is disabled; if so, getContext() still returns the
     * wrapper after detach.
     */
    private boolean contextInjected;

    /**
     * Makes injection one-shot across repeated onAttach calls.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper comes first, since injection resolves the component through generatedComponent().
        initializeComponentContext();
        injectIfNeeded();
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Passes on first attach, when no wrapper exists yet, or when the activity matches the one
        // the wrapper was built on.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
    private void initializeComponentContext() {
        if (componentContext == null) {
            // Only the first call builds the wrapper and reads the fix flag from the same base
            // context.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Returns the component manager, creating it once under a lock.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (component) {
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
    /**
     * Injects this fragment once, on the first attach.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((WebViewFragmentInjector) generatedComponent()).injectWebViewFragment((WebViewFragment) UnsafeCasts.unsafeCast(this));
        }
    }
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    @Override
    public Context getContext() {
        // No base context and the fix enabled gives null instead of an empty wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the fallback that DefaultViewModelFactories builds
        // on.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a context that exposes this fragment's component to inflated
        // views.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
