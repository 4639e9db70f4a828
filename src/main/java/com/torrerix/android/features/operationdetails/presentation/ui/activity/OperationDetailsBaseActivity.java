/*
 * Hands an OperationDetailsActivity to the component's OperationDetailsActivityCallback by calling
 * attach, once, when the activity's context first becomes available through the listener set up in
 * the constructor.
 */
package com.torrerix.android.features.operationdetails.presentation.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.operationdetails.ui.OperationDetailsActivityCallback;

import biometrics.activity.BiometricsActivity;

public abstract class OperationDetailsBaseActivity extends BiometricsActivity {



    OperationDetailsBaseActivity() { setupInjection(); }

    private boolean injected = false;

    // Injects members once, as soon as a context is available.
    private void setupInjection() { addOnContextAvailableListener(new OnContextAvailableListener() {@Override
    public void onContextAvailable(Context context) { inject(); }
}); }

    @Override
    protected void inject() {

        if (injected)return;
        // Set first, so the attach call below happens at most once per instance even if inject is
        // invoked again.
        injected = true;
        ((OperationDetailsActivityCallback) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).attach((OperationDetailsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
}
