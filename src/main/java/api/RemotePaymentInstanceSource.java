/*
 * Declares a single fetch that pairs a string with a PaymentMethodInstanceInput and returns a
 * Flow.
 */
package api;

import app.payment.PaymentMethodInstanceInput;
import kotlinx.coroutines.flow.Flow;

public interface RemotePaymentInstanceSource {
    Flow fetchWithRequest(String str, PaymentMethodInstanceInput paymentMethodInstanceInput);
}
