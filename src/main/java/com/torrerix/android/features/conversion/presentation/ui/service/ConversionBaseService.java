/*
 * Supplies ConversionTrackingService with its Hilt component and injects it once at creation. The
 * component manager is built lazily on first request and then shared; generatedComponent reads
 * through it, and onCreate injects before calling LifecycleService.onCreate.
 */
package com.torrerix.android.features.conversion.presentation.ui.service;

import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tracking.ConversionTrackingServiceInjector;

public abstract class ConversionBaseService extends LifecycleService implements GeneratedComponentManagerHolder {



    /**
     * Volatile so a manager published under the lock is seen fully by threads that skip the lock.
     */
    private volatile ServiceComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    ConversionBaseService() {}

    public final ServiceComponentManager componentManager(

            ) {

        // The unlocked check keeps later calls cheap; the second check inside the lock stops two
        // threads from each creating a manager.
        if (componentManager == null)

        { synchronized (componentLock) {if (componentManager == null) { componentManager = createComponentManager(); }

            }
        }

        return this.componentManager;
    }

    @Override
    public final Object generatedComponent(

            ) {

        return componentManager()

                .generatedComponent();
    }

    protected ServiceComponentManager createComponentManager(

            ) {

        return new ServiceComponentManager(

                this);
    }

    protected void inject(

            ) {

        if (injected)return;
        injected = true;

        ((ConversionTrackingServiceInjector) generatedComponent())

                .inject((ConversionTrackingService) UnsafeCasts.unsafeCast(

                        this));
    }

    @Override
    public void onCreate() {

        inject();super.onCreate();
    }
}
