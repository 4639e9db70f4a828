package app.repository.impl;

import kotlinx.coroutines.flow.Flow;

public interface PaymentPermissionsRepository {
    /**
     * Permissions are looked up per transaction quote id.
     */
    Flow getPaymentPermissions(String transactionQuoteId);
}
