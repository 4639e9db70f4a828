/*
 * Describes the analytics event for submitting a conversion. Besides both payment method ids and
 * the conversion type, it records the transaction id under trx_id.
 */
package app.payments.model

import analytics.AuthenticatedEvent
import analytics.EnabledEvent
import analytics.KeyedEvent

class ConvertSubmitEvent(
    fromPaymentMethodId: String,
    toPaymentMethodId: String,
    conversionType: PaymentMode,
    transactionId: String
) : AuthenticatedEvent, KeyedEvent, EnabledEvent {

    override val name: String = "convert_submit"
    override val enabled: Boolean = true
    private val userTotalTrx: String = "user_total_trx"
    /**
     * Unlike the other convert events, this one overrides key to return "user_total_trx".
     */
    override val key: String
        get() = userTotalTrx
    /**
     * conversion_type here takes the id of a PaymentMode, not a
     * ConvertAmountSetEvent.ConversionType value.
     */
    override val params: Map<String, String> = mapOf(
        "payment_method_1" to fromPaymentMethodId,
        "payment_method_2" to toPaymentMethodId,
        "conversion_type" to conversionType.id,
        "trx_id" to transactionId
    )
}
