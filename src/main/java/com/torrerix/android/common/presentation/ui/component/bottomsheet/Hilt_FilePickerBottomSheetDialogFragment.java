/*
 * Gives a bottom-sheet dialog fragment its dependencies through Hilt. On attach it first wraps the
 * host context, then gets the fragment component, casts it to
 * FilePickerBottomSheetDialogFragmentInjector and passes it this instance as a
 * FilePickerBottomSheetDialogFragment. generatedComponent(), injectIfNeeded(), getContext() and
 * the layout inflater all use the same lazily built component manager and context wrapper. The
 * Activity overload of onAttach rejects a second attach to a different activity, so an instance
 * must not be kept across activities.
 */
package com.torrerix.android.common.presentation.ui.component.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FilePickerBottomSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once by initializeComponentContext(). getContext() returns it, and the Activity attach
     * check reads it.
     */
    private ContextWrapper componentContext;

    /**
     * Lock used only for the one-time creation of componentManager.
     */
    private final Object component = new Object();

    /**
     * volatile, so the unlocked first read in componentManager() sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * True when FragmentGetContextFix is disabled for the attached context; getContext() then
     * keeps returning the wrapper after the base context is gone.
     */
    private boolean contextInjected;

    /**
     * Set before injecting, so later attaches skip injection.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context has to be wrapped before injection runs, because injection reads the
        // component through generatedComponent().
        initializeComponentContext();
        injectIfNeeded();
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A repeat attach must come from the activity the wrapper was built on; the first attach
        // passes because the wrapper is still null.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
    /**
     * Package-private, so only classes in this package can extend it.
     */
    Hilt_FilePickerBottomSheetDialogFragment() {}
    private void initializeComponentContext() {
        if (componentContext == null) {
            // Runs only while the wrapper is null, so later attaches keep the first wrapper; the
            // fix flag is read from the same base context.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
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
            ((FilePickerBottomSheetDialogFragmentInjector) generatedComponent()).injectFilePickerBottomSheetDialogFragment((FilePickerBottomSheetDialogFragment) UnsafeCasts.<FilePickerBottomSheetDialogFragment>unsafeCast(this));
        }
    }
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    @Override
    public Context getContext() {
        // With no base context and the fix enabled, null is returned rather than a wrapper without
        // a base.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback that DefaultViewModelFactories
        // builds on.
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context tied to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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
}
