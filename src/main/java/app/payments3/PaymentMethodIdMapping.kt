package app.payments3

import app.domain.enums.TransactionType
import app.payments.PaymentMethodRegistry

/**
 * String.mapPaymentMethodId (PaymentMethodRouting.kt) in the form the rate repository calls it:
 * a dLocal direct sell is priced under the currency code the registry maps the id to.
 */
fun mapPaymentMethodId(paymentMethodId: String, operationsType: TransactionType): String =
    if (operationsType == TransactionType.DIRECT_SELL_DLOCAL) {
        PaymentMethodRegistry.INSTANCE.currencyCodeMap[paymentMethodId] as String? ?: paymentMethodId
    } else {
        paymentMethodId
    }
