/*
 * Describes the analytics event sent when a conversion amount is set. It records the source and
 * target payment method ids and the conversion type as string params.
 */
package app.payments.model

import analytics.AuthenticatedEvent
import analytics.EnabledEvent
import analytics.KeyedEvent

class ConvertAmountSetEvent(
    paymentMethodFromId: String,
    paymentMethodToId: String,
    conversionType: ConversionType
) : AuthenticatedEvent, KeyedEvent, EnabledEvent {
    /**
     * params get the value string, not the enum name, so Direct is reported as DIRECT.
     */
    enum class ConversionType(val value: String) {
        P2P("P2P"),
        Direct("DIRECT");
    }

    override val name: String = "convert_amount_set"
    override val enabled: Boolean = true
    override val params: Map<String, String> = mapOf(
        "payment_method_1" to paymentMethodFromId,
        "payment_method_2" to paymentMethodToId,
        "conversion_type" to conversionType.value
    )
}
