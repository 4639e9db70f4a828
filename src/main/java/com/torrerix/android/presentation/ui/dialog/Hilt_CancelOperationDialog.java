/*
 * Gives CancelOperationDialog Hilt field injection as a DialogFragment. Attaching wraps the host
 * context once, creates a FragmentComponentManager lazily, and injects this instance through that
 * manager's component. The context, the layout inflater and the default view model factory that it
 * hands out are all tied to that component. Injection runs only once per instance, even though
 * attach reaches it from both onAttach overrides.
 */
package com.torrerix.android.presentation.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CancelOperationDialog extends DialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Wrapper around the first non-null host context; it is kept for the life of the instance and
     * not replaced on a later attach.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Needed because super.onAttach(Context) calls the onAttach(Activity) override when the host
     * is an activity, so inject is called twice in one attach.
     */
    private boolean injected = false;

    Hilt_CancelOperationDialog() {}

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext() to get the raw host context; the overridden getContext would
            // re-enter this method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    protected void inject() {
        if (!injected) {
            // Flipped before the component call, so any further call skips injection.
            injected = true;
            ((CancelOperationDialogInjector) generatedComponent()).injectCancelOperationDialog(((CancelOperationDialog) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // The volatile field allows a lock-free read after creation; the second null check under
        // the lock keeps concurrent first callers from making two managers.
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
        // With no host context, before attach or after detach, there is nothing to wrap, so
        // null is returned.
        if (super.getContext() == null) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the DialogFragment default factory, which it falls back on.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A different activity on a later attach would leave the wrapper pointing at the old one,
        // so checkState rejects it.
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
        // Wraps the inflater's context in the same way, so views inflated by the dialog see its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }
}
