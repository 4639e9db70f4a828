/*
 * Creates the configure-payment-method repository by handing a local session source, its config
 * and a remote payment-instance source to PaymentMethodModule, in that order. The result goes
 * through Preconditions.checkNotNullFromProvides and is cast to ConfigurePaymentMethodRepository.
 */
package app.factories;

import Am.Factory;
import Am.Preconditions;

import payment.methods.repository.ConfigurePaymentMethodRepository;
import payment.methods.source.RemotePaymentInstanceSource;
import payment.methods.source.SessionConfig;
import payment.methods.source.SessionSource;

public abstract class SessionFactory implements Factory {
    public static ConfigurePaymentMethodRepository create(SessionSource configLocalSource,
                                                          SessionConfig configDao, RemotePaymentInstanceSource configRemoteSource) {
        return (ConfigurePaymentMethodRepository) Preconditions.checkNotNullFromProvides(PaymentMethodModule.INSTANCE.createPaymentMethodRepository(configLocalSource, configDao, configRemoteSource));
    }
}
