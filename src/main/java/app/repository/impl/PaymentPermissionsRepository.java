/*
 * Contract returning a flow of payment method permissions for a transaction quote id.
 */
package app.repository.impl;

import app.model.PaymentMethodPermissions;

import kotlinx.coroutines.flow.Flow;

public interface PaymentPermissionsRepository {
    Flow<PaymentMethodPermissions> getPaymentPermissions(String transactionQuoteId);
}
