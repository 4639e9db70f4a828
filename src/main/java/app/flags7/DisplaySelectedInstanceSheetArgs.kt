package app.flags7

import app.payment.PaymentMethodInstance

/**
 * The quick-withdraw card's request to show the sheet of its selected payment method instance (what the home's
 * `AccountFlowEvent.AlvoTraPaymentMethodInstanceSheet` shows).
 */
data class DisplaySelectedInstanceSheetArgs(
    val paymentMethodInstance: PaymentMethodInstance,
    val paymentMethodName: String,
    val currencyIcon: String,
)
