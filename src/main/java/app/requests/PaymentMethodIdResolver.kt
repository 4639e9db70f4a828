package app.requests

import app.domain.enums.TransactionType
import app.payment.PaymentMethodCategory2

/**
 * The payment-method id an operation of [TransactionType] goes through for a category (its direct-withdraw id for a
 * direct sell): [DirectWithdrawIdResolver] implements it; the limited-US instances step calls it as a function.
 */
interface PaymentMethodIdResolver {
    fun resolvePaymentMethodId(paymentMethodCategory: PaymentMethodCategory2, transactionType: TransactionType?): String

    operator fun invoke(paymentMethodCategory: PaymentMethodCategory2, transactionType: TransactionType?): String =
        resolvePaymentMethodId(paymentMethodCategory, transactionType)
}
