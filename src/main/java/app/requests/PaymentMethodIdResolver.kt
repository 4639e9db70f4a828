package app.requests

import app.domain.enums.TransactionType
import app.payment.PaymentMethodCategory2

/**
 * The payment-method id an operation goes through for a category (absent from the tree; written from its
 * implementer `DirectWithdrawIdResolver`, only its member).
 */
interface PaymentMethodIdResolver {
    fun resolvePaymentMethodId(paymentMethodCategory: PaymentMethodCategory2, transactionType: TransactionType?): String
}
