/*
 * Attaches a Hilt activity component to WebViewActivity, an AppCompatActivity subclass, and
 * injects it once when the context becomes available. generatedComponent, the default view-model
 * factory and the saved-state holder all go through one component manager built lazily under a
 * lock; the holder is prepared after super.onCreate and cleared in onDestroy.
 */
package com.torrerix.android.presentation.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.featureflag.WebViewActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class WebViewBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {



    WebViewBaseActivity() { setupInjection(); }

    private boolean injected = false;

    // Injects members once, as soon as a context is available.
    private void setupInjection() { addOnContextAvailableListener(new OnContextAvailableListener() {@Override
    public void onContextAvailable(Context context) { inject(); }
}); }

    /**
     * Holds the component manager's SavedStateHandleHolder for this activity's lifetime; onDestroy
     * releases it with clear.
     */
    private SavedStateHandleHolder helper;

    /**
     * The helper is set up only when the application is a GeneratedComponentManager; otherwise it stays
     * null and onDestroy skips detach.
     */
    private void initHelper() {
        if (getApplication() instanceof GeneratedComponentManager) {
            helper = componentManager().getSavedStateHandleHolder();
            // Attach only when the helper reports invalid, so it gets creation extras only when it
            // can use them.
            if (helper.isInvalid()) {
                helper.setExtras(
                        getDefaultViewModelCreationExtras()
                );
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns Hilt's activity-level factory around the inherited default, so injected view models
     * resolve through this activity's component.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The context listener fires inside the ComponentActivity onCreate chain, so injection has
        // run before initHelper.
        super.onCreate(savedInstanceState);
        initHelper();
    }

    @Override protected void onDestroy() { super.onDestroy();
        if (helper != null)helper.clear(); }



    /**
     * Null until the first componentManager call; volatile so readers outside the lock see the
     * finished object.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();


    public final ActivityComponentManager componentManager(

            ) {

        // Double-checked locking: most calls return without locking, and the recheck under
        // componentLock keeps creation to one manager.
        if (componentManager == null)

        { synchronized (componentLock) {if (componentManager == null) { componentManager = createComponentManager(); }

            }
        }

        return this.componentManager;
    }

    /**
     * Overridable factory for the manager; it is called at most once per instance, from inside the
     * lock.
     */
    protected ActivityComponentManager createComponentManager(

            ) {

        return new ActivityComponentManager(

                this);
    }

    protected void inject(

            ) {

        if (injected)return;
        injected = true;

        ((WebViewActivityInjector) generatedComponent())

                .inject((WebViewActivity) UnsafeCasts.unsafeCast(

                        this));
    }
}
