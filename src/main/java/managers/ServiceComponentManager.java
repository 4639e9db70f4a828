package managers;

import android.app.Service;

/**
 * hilt-android's ServiceComponentManager as the service bases name it: component() is
 * generatedComponent().
 */
public final class ServiceComponentManager implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private final dagger.hilt.android.internal.managers.ServiceComponentManager delegate;

    public ServiceComponentManager(Service service) {
        delegate = new dagger.hilt.android.internal.managers.ServiceComponentManager(service);
    }

    public Object component() {
        return delegate.generatedComponent();
    }

    @Override
    public Object generatedComponent() {
        return delegate.generatedComponent();
    }
}
