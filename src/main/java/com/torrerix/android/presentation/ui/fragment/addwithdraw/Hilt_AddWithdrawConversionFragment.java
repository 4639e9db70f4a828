/*
 * Adds Hilt field injection to AddWithdrawConversionFragment on top of BaseFragment, keeping its
 * binding type T and layout id. When the fragment attaches, the host context is wrapped once, a
 * FragmentComponentManager is made on first request, and its component injects this instance cast
 * to AddWithdrawConversionFragment. The overridden getContext, layout inflater and view model
 * factory all route through that component. The injected flag keeps injection to one run per
 * instance.
 */
package com.torrerix.android.presentation.ui.fragment.addwithdraw;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torrerix.android.presentation.ui.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddWithdrawConversionFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Set on the first attach or getContext and reused from then on; onAttach(Activity) uses it to
     * detect a different host activity.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Both onAttach overrides call inject, and Fragment's onAttach(Context) also calls
     * onAttach(Activity) when an activity hosts it; this flag lets only the first call inject.
     */
    private boolean injected = false;

    Hilt_AddWithdrawConversionFragment(int layoutId) {
        // Passes the layout id up to BaseFragment; this is the only constructor, so every subclass
        // must supply one.
        super(layoutId);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Wraps super.getContext() because the getContext override below calls this method and
            // would recurse.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    // Double-checked locking over the volatile field: once it is set the lock is
                    // skipped, and the check inside the lock keeps two threads from both creating
                    // one.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Marked before the component call, so a nested or repeated call does nothing.
            injected = true;
            ((AddWithdrawConversionFragmentInjector) generatedComponent()).injectAddWithdrawConversionFragment(((AddWithdrawConversionFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Matches Fragment's null before attach and after detach, so no wrapper of a gone host
        // context is returned.
        if (super.getContext() == null) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands view model requests to Hilt's factory, with BaseFragment's default factory as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // The wrapper is kept rather than rebuilt, so a later attach to a different activity makes
        // checkState fail instead of using a stale component.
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
        // Also wraps the inflater's context, so views inflated for this fragment can look up its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }
}
