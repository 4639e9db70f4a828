package idcapture.ui;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.jalrador.sdk2.inquiry.governmentid.i_2;

import com.jalrador.sdk2.inquiry.governmentid.k_2;

import java.util.Set;

import javax.inject.Provider;

/**
 * Derives the set from a controller; a new controller is requested on each get.
 */
public final class IdSetProvider implements Factory {
    private final Provider<i_2> provider;

    public IdSetProvider(Provider provider) {
        this.provider = provider;
    }

    public static IdSetProvider create(Provider provider) {
        return new IdSetProvider(provider);
    }

    public static Set provideSet(i_2 controller) {
        // A null result fails immediately instead of being injected.
        return (Set) Preconditions.checkNotNullFromProvides(k_2.b(controller));
    }

    @Override
    public Set get() {
        // Each call requests a controller from the provider, so scoping comes from that provider.
        return provideSet((i_2) this.provider.get());
    }
}
