package app.payment.operation

import app.model.PaymentMethodPermissions
import operations.SupportsRequestTransactionUseCase

/** Whether the user may make peer-to-peer requests through a payment-method category, by their permissions for it. */
interface PaymentMethodAccess : SupportsRequestTransactionUseCase {
    fun canUsePaymentMethod(permissions: PaymentMethodPermissions): Boolean
}
