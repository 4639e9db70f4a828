/*
 * Gives ConversionActivity its injected members: a context-available listener calls inject, which
 * asks the Hilt component's ConversionActivityInjector to fill the activity once.
 */
package com.torrerix.android.features.conversion.presentation.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import biometrics.activity.BiometricsActivity;

import conversion.ConversionActivityInjector;

public abstract class ConversionActivityBase extends BiometricsActivity {



    ConversionActivityBase() { setupInjection(); }

    private boolean injected = false;

    // Injects members once, as soon as a context is available.
    private void setupInjection() { addOnContextAvailableListener(new OnContextAvailableListener() {@Override
    public void onContextAvailable(Context context) { inject(); }
}); }

    @Override
    protected void inject() {

        // Repeat calls return here; the concrete object must be a ConversionActivity and a
        // GeneratedComponentManagerHolder or the casts below throw ClassCastException.
        if (injected)return;
        injected = true;
        ((ConversionActivityInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ConversionActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
}
