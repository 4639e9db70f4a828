/*
 * Injects the service's dependencies from its Hilt service component before the platform's
 * onCreate runs. The component manager is created lazily, once, under double-checked locking.
 * generatedComponent returns that manager's component, which inject casts to the generated
 * injector interface.
 */
package com.torrerix.android.services.push;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of {@link TorrerixFirebaseMessagingService} (what Hilt generates for an
 * {@code @AndroidEntryPoint} service): the service component injects the service before it is
 * created, through {@link TorrerixFirebaseMessagingService_GeneratedInjector}.
 */
public abstract class Hilt_TorrerixFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unlocked read in componentManager sees a fully built manager.
     */
    private volatile ServiceComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Keeps a second call to inject from injecting again.
     */
    private boolean injected = false;

    @Override
    public void onCreate() {
        // Fields must be set before super.onCreate and anything it triggers reads them.
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock, because another thread may have created the
                // manager while this one waited.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((TorrerixFirebaseMessagingService_GeneratedInjector) generatedComponent())
                    .injectTorrerixFirebaseMessagingService(UnsafeCasts.<TorrerixFirebaseMessagingService>unsafeCast(this));
        }
    }
}
