/*
 * Gives AddWithdrawPaymentMethodFragment Hilt field injection as a plain Fragment with either
 * constructor. On attach, the host context is wrapped once and kept, a FragmentComponentManager is
 * made lazily on the first generatedComponent call, and its component injects this instance cast
 * to AddWithdrawPaymentMethodFragment. Context, inflater and view model factory requests all go
 * through that component. Injection is guarded so it runs once per instance, whichever onAttach
 * path reaches it.
 */
package com.torrerix.android.presentation.ui.fragment.addwithdraw;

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

public abstract class Hilt_AddWithdrawPaymentMethodFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Holds the wrapped host context from the first attach; the check in onAttach(Activity) relies
     * on it to find the original activity.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * One attach reaches inject twice, once from onAttach(Activity) via Fragment's
     * onAttach(Context) and once directly; the flag stops the repeat.
     */
    private boolean injected = false;

    Hilt_AddWithdrawPaymentMethodFragment() {}

    Hilt_AddWithdrawPaymentMethodFragment(int layoutId) {
        // Lets a subclass give a layout id, which Fragment inflates by default.
        super(layoutId);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext() gives the unwrapped host context; the overridden getContext would
            // call back in here.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    protected void inject() {
        if (!injected) {
            // Raised first, so later calls, including the nested one from the other onAttach, skip
            // injection.
            injected = true;
            ((AddWithdrawPaymentMethodFragmentInjector) generatedComponent()).injectAddWithdrawPaymentMethodFragment(((AddWithdrawPaymentMethodFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Lazy creation with double-checked locking: the volatile read avoids the lock after the
        // first call, and the inner check makes only one manager.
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
        // Returns null while unattached, before attach or after detach, rather than wrapping a
        // missing context or keeping the old activity's wrapper.
        if (super.getContext() == null) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory takes view model requests and delegates to Fragment's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A kept wrapper from an earlier attach must lead back to this same activity, or
        // checkState fails, since the wrapper is not replaced.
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
        // The inflater is wrapped as well, so views inflated here can resolve this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }
}
