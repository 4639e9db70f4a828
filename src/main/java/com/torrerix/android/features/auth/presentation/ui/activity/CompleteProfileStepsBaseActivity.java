/*
 * Injects CompleteProfileStepsActivity members from the Hilt component when its context first
 * becomes available; the constructor registers the listener and inject does the work once.
 */
package com.torrerix.android.features.auth.presentation.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import auth.CompleteProfileStepsInjector;

import biometrics.activity.BiometricsActivity;

public abstract class CompleteProfileStepsBaseActivity extends BiometricsActivity {



    CompleteProfileStepsBaseActivity() { setupInjection(); }

    private boolean injected = false;

    // Injects members once, as soon as a context is available.
    private void setupInjection() { addOnContextAvailableListener(new OnContextAvailableListener() {@Override
    public void onContextAvailable(Context context) { inject(); }
}); }

    @Override
    protected void inject() {

        if (injected)return;
        // Set before the component call, so a throw is not retried. The checked casts require this
        // object to be a GeneratedComponentManagerHolder and a CompleteProfileStepsActivity.
        injected = true;
        ((CompleteProfileStepsInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CompleteProfileStepsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
}
