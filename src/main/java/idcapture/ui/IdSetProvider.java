/*
 * Dagger factory that asks the injected provider for a controller on each get call and passes it
 * to the module's controllerSet, rejecting a null result.
 */
package idcapture.ui;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdController;

import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdControllerModule;

import java.util.Set;

import javax.inject.Provider;

public final class IdSetProvider implements Factory {
    private final Provider<GovernmentIdController> provider;

    public IdSetProvider(Provider provider) {
        this.provider = provider;
    }

    public static IdSetProvider create(Provider provider) {
        return new IdSetProvider(provider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException when controllerSet returns null, so a
     * null set never reaches the injection site.
     */
    public static Set provideSet(GovernmentIdController controller) {
        return (Set) Preconditions.checkNotNullFromProvides(GovernmentIdControllerModule.controllerSet(controller));
    }

    @Override
    public Set get() {
        return provideSet((GovernmentIdController) this.provider.get());
    }
}
