package com.torrerix.android.features.zalrovio.presentation.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.zalrovio.ui.ZalroVioActivityCallback;

import biometrics.activity.BiometricsActivity;

/**
 * Base for ZalroVioActivity; it attaches the subclass to the component's callback.
 */
public abstract class ZalroVioBaseActivity extends BiometricsActivity {



    ZalroVioBaseActivity() { setupInjection(); }

    private boolean injected = false;

    // Injects members once, as soon as a context is available.
    private void setupInjection() { addOnContextAvailableListener(new OnContextAvailableListener() {@Override
    public void onContextAvailable(Context context) { inject(); }
}); }

    @Override
    protected void inject() {

        // The flag keeps attach to once per instance, so a repeated context callback does not
        // attach a second time.
        if (injected)return;
        injected = true;
        ((ZalroVioActivityCallback) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).attach((ZalroVioActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
}
