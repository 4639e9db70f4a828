/*
 * Declares config access through a Flow observer plus two Continuation-taking calls that load and
 * update the config.
 */
package api;

import app.payment.PaymentMethodInstance;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ConfigApi {
    Object loadConfig(Continuation continuation);

    Object updateConfig(PaymentMethodInstance paymentMethodInstance, Continuation continuation);

    Flow observeConfig();
}
