package com.torrerix.android.common.presentation.ui.component.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import xm.f_2;

import zm.c_2;
import zm.d_2;
import zm.e_2;

/**
 * Base for the file picker sheet: it wires the fragment into its injector on attach and hands out
 * a component context, inflater and view model factory.
 */
public abstract class Hilt_FilePickerBottomSheetDialogFragment extends BottomSheetDialogFragment implements c_2 {
    private ContextWrapper componentContext;

    private final Object component = new Object();

    private volatile f_2 componentManager;

    private boolean contextInjected;

    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context has to be wrapped before injection runs, because injection reads the
        // component through g().
        initializeComponentContext();
        injectIfNeeded();
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A fragment that is attached again to a different activity fails here, because the
        // wrapper made on the first attach would still point at the old one.
        d_2.c(
                contextWrapper == null || f_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
    Hilt_FilePickerBottomSheetDialogFragment() {}
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            // This is recorded once, along with the wrapper, and getContext() reads it later.
            contextInjected = tm.a_2.a(super.getContext());
        }
    }
    protected f_2 createComponentManager() {
        return new f_2(this);
    }
    /**
     * Injects this fragment once, on the first attach.
     */
    protected void injectIfNeeded() {
        // The flag is set before the call, so if attach runs again (either overload) injection
        // does not run a second time.
        if (!injected) {
            injected = true;
            ((FilePickerBottomSheetDialogFragmentInjector) g()).injectFilePickerBottomSheetDialogFragment((FilePickerBottomSheetDialogFragment) e_2.a(this));
        }
    }
    @Override
    public final Object g() {
        return componentManager().g();
    }
    @Override
    public Context getContext() {
        // Before attach, or after detach when the context was not injected, this returns null the
        // way a plain fragment would, not a stale wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return wm.a_2.b(
            this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that inflated views see the component context and not the raw
        // activity.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }
    /**
     * Returns the component manager, creating it once under a lock.
     */
    public final f_2 componentManager() {
        // Double-checked creation: the volatile field and the lock on component ensure only one
        // manager is ever created across threads.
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
