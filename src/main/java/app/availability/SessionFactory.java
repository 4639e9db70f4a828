package app.availability;

import vn.G_2;

public abstract class SessionFactory implements Am.d_2 {

    /**
     * Builds a new QrCodeViewModel on every call; no instance is cached.
     */
    public static QrCodeViewModel create(ValueResolver internalFeatures, G_2 dispatcher) {
        return new QrCodeViewModel(internalFeatures, dispatcher);
    }
}
