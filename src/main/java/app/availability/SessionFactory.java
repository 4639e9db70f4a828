/*
 * Static factory that builds a QrCodeViewModel by passing the resolver and coroutine dispatcher
 * straight to its constructor; the class is abstract, so create is called without an instance.
 */
package app.availability;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class SessionFactory implements dagger.internal.Factory<QrCodeViewModel> {

    public static QrCodeViewModel create(ValueResolver internalFeatures, CoroutineDispatcher dispatcher) {
        return new QrCodeViewModel(internalFeatures, dispatcher);
    }
}
