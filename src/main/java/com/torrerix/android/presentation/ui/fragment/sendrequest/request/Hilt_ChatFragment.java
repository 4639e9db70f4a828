/*
 * Gives ChatFragment its Hilt fragment component. On attach it wraps the base context once, then
 * asks the lazily built FragmentComponentManager for the component and injects the fragment
 * through ChatFragmentInjector. The cached wrapper is what getContext and the layout inflater hand
 * out, so anything below the fragment resolves bindings from that component. View models come from
 * Hilt's fragment factory. Injection can only run once the fragment is attached.
 */
package com.torrerix.android.presentation.ui.fragment.sendrequest.request;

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

/**
 * Hilt base for ChatFragment (written as the settings fragments' bases; the chat has no injected fields, its view model comes from the view-model component), with one-time injection and a single cached context
 * wrapper.
 */
public abstract class Hilt_ChatFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Set before the inject call, so that when both attach overloads run for one attach, the
     * fragment is injected at most once.
     */
    private boolean injected;
    private ContextWrapper componentContext;
    private final Object componentLock;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read only once, when the wrapper is made.
     */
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
        // On the first attach there is no wrapper yet. After that, the wrapper's activity must be
        // the one being attached, or checkState throws IllegalStateException.
        final boolean componentContext1 = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(
            componentContext1,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeContext();
        injectIfNeeded();
    }

    Hilt_ChatFragment() {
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
            // Throws ClassCastException if the component does not implement ChatFragmentInjector.
            final ChatFragmentInjector injector = (ChatFragmentInjector) generatedComponent();
            injector.injectChatFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the fix on (flag false), a detached fragment answers null, as Fragment does.
        // Otherwise the wrapper made on the first attach is returned.
        if (super.getContext() == null && disableGetContextFix == false) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models it knows get their dependencies and
        // the rest fall through to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views against the fragment's component wrapper instead of the plain
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked locking: the volatile field lets callers that see a manager skip the
            // lock, and the lock lets only one manager be built.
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
