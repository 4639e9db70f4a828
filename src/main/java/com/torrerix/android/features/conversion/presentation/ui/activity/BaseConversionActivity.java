/*
 * Injects members into a SecondConversionCreateOperationActivity through the Hilt component once
 * the activity has a context, using a registered listener and a run-once flag.
 */
package com.torrerix.android.features.conversion.presentation.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import biometrics.activity.BiometricsActivity;

import conversion.SecondConversionCreateOperationInjector;

public abstract class BaseConversionActivity extends BiometricsActivity {



    /**
     * Package-private, so only subclasses in this package can call it; registering here means the
     * listener exists before any context dispatch.
     */
    BaseConversionActivity() { setupInjection(); }

    private boolean injected = false;

    // Injects members once, as soon as a context is available.
    private void setupInjection() { addOnContextAvailableListener(new OnContextAvailableListener() {@Override
    public void onContextAvailable(Context context) { inject(); }
}); }

    @Override
    protected void inject() {

        if (injected)return;
        injected = true;
        ((SecondConversionCreateOperationInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SecondConversionCreateOperationActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
}
