/*
 * Provides a VirtualAccountActivity with Hilt-injected members once, when its context becomes
 * available, through a constructor-registered listener and a run-once flag.
 */
package com.torrerix.android.features.virtualaccount.presentation.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import biometrics.activity.BiometricsActivity;

import virtualaccount.VirtualAccountInjector;

public abstract class VirtualAccountBaseActivity extends BiometricsActivity {



    VirtualAccountBaseActivity() { setupInjection(); }

    private boolean injected = false;

    // Injects members once, as soon as a context is available.
    private void setupInjection() { addOnContextAvailableListener(new OnContextAvailableListener() {@Override
    public void onContextAvailable(Context context) { inject(); }
}); }

    @Override
    protected void inject() {

        if (injected)return;
        // Flag set before the injector runs, so repeated inject calls, including after a failed
        // first one, do nothing further; the cast to VirtualAccountActivity is checked.
        injected = true;
        ((VirtualAccountInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((VirtualAccountActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
}
