/*
 * Base activity that injects Hilt dependencies into AddWithdrawActivity once a context becomes
 * available. The constructor registers the listener, the listener calls injectDependencies, and
 * the injected flag turns later calls into no-ops.
 */
package com.torrerix.android.features.addwithdraw.presentation.ui.activity;

import app.ui.addwithdraw.AddWithdrawInjector;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import biometrics.activity.BiometricsActivity;

public abstract class AddWithdrawBaseActivity extends BiometricsActivity {

    /**
     * Guards injection so it runs at most once per instance, even if injectDependencies is called
     * again.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it; registering here puts the
     * listener in place before any context arrives.
     */
    AddWithdrawBaseActivity() {
        registerContextListener();
    }

    // Injection runs as soon as the activity has a context attached.
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectDependencies();
            }
        });
    }

    @Override
    protected void injectDependencies() {
        if (!injected) {
            // Set before the injector call, so a repeated call skips injection.
            injected = true;
            // Needs this instance to be a generated component manager whose component is an
            // AddWithdrawInjector; otherwise the cast throws a ClassCastException.
            AddWithdrawInjector injector = (AddWithdrawInjector) ((dagger.hilt.internal.GeneratedComponentManager<?>) UnsafeCasts
                    .unsafeCast(this)).generatedComponent();

            // The target cast succeeds only when the runtime object is an AddWithdrawActivity.
            injector.inject((AddWithdrawActivity) UnsafeCasts
                    .unsafeCast(this));
        }
    }
}
