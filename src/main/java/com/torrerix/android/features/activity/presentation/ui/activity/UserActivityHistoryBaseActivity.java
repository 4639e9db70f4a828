/*
 * Base activity that injects Hilt dependencies into UserActivityHistoryActivity once a context
 * becomes available. The constructor registers the listener, the listener calls
 * injectDependencies, and the injected flag turns later calls into no-ops.
 */
package com.torrerix.android.features.activity.presentation.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import app.ui.history.ActivityHistoryInjector;

import biometrics.activity.BiometricsActivity;

public abstract class UserActivityHistoryBaseActivity extends BiometricsActivity {

    /**
     * Guards injection so it runs at most once per instance, even if injectDependencies is called
     * again.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it; registering here puts the
     * listener in place before any context arrives.
     */
    UserActivityHistoryBaseActivity() {
        registerContextListener();
    }

    // Injection runs as soon as the activity has a context attached.
    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        injectDependencies();
                    }
                });
    }

    @Override
    protected void injectDependencies() {
        if (!injected) {
            // The flag is set before the injector call, so a second call returns without injecting
            // again. Both casts need this instance to be a generated component manager and a
            // UserActivityHistoryActivity, or a ClassCastException is thrown.
            injected = true;
            ((ActivityHistoryInjector) ((dagger.hilt.internal.GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((UserActivityHistoryActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
