package com.torrerix.android.common.presentation.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torrerix.android.presentation.ui.fragment.web.ImageUploaderWebViewFragment;

import xm.f_2;

import zm.c_2;
import zm.d_2;
import zm.e_2;

/**
 * Base for the web view fragment, following the same attach, inject and context rules as the file
 * picker sheet.
 */
public abstract class Hilt_WebViewFragment extends ImageUploaderWebViewFragment implements c_2 {
    private ContextWrapper componentContext;

    private final Object component = new Object();

    private volatile f_2 componentManager;

    private boolean contextInjected;

    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper comes first, since injection resolves the component through g().
        initializeComponentContext();
        injectIfNeeded();
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Reattaching to a different activity fails, because the cached wrapper is bound to the
        // first one.
        d_2.c(
                contextWrapper == null || f_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            contextInjected = tm.a_2.a(super.getContext());
        }
    }
    /**
     * Returns the component manager, creating it once under a lock.
     */
    public final f_2 componentManager() {
        // Double-checked creation under the component lock, so one manager per fragment.
        if (componentManager == null) {
            synchronized (component) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    protected f_2 createComponentManager() {
        return new f_2(this);
    }
    /**
     * Injects this fragment once, on the first attach.
     */
    protected void injectIfNeeded() {
        // Set before injecting, so the two onAttach overloads can never inject twice.
        if (!injected) {
            injected = true;
            ((WebViewFragmentInjector) g()).injectWebViewFragment((WebViewFragment) e_2.a(this));
        }
    }
    @Override
    public final Object g() {
        return componentManager().g();
    }
    @Override
    public Context getContext() {
        // With no host context and no injected context this returns null, as a detached fragment
        // would.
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
        // Inflated views get the component context through the cloned inflater.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }
}
