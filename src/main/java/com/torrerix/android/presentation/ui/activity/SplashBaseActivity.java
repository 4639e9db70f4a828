/*
 * Injects SplashActivity from the component's SplashActivityInjector once, when a context first
 * becomes available, via a listener that the package-private constructor adds.
 */
package com.torrerix.android.presentation.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.base.ForceUpdateActivity;
import app.featureflag.SplashActivityInjector;

public abstract class SplashBaseActivity extends ForceUpdateActivity {



    SplashBaseActivity() { setupInjection(); }

    private boolean injected = false;

    // Injects members once, as soon as a context is available.
    private void setupInjection() { addOnContextAvailableListener(new OnContextAvailableListener() {@Override
    public void onContextAvailable(Context context) { inject(); }
}); }

    @Override
    protected void inject() {

        if (injected)return;
        // Set before the injector call; the checked casts require this object to be a
        // SplashActivity that is also a GeneratedComponentManagerHolder.
        injected = true;
        ((SplashActivityInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SplashActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
}
