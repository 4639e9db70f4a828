/*
 * Declares two Flow-returning transaction lookups, one driven by a PaymentMethodInstanceInput and
 * one by an ExternalProviderInstanceInput.
 */
package api;

import app.payment.ExternalProviderInstanceInput;
import app.payment.PaymentMethodInstanceInput;
import kotlinx.coroutines.flow.Flow;

public interface TransactionApi {
    Flow fetchTransactionDetails(PaymentMethodInstanceInput paymentMethodInstanceInput);

    Flow fetchTransactions(ExternalProviderInstanceInput externalProviderInstanceInput);
}
