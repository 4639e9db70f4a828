/*
 * Describes the analytics event sent when the pair of payment methods for a conversion is chosen,
 * with both ids as params.
 */
package app.payments.model

import analytics.AuthenticatedEvent
import analytics.EnabledEvent
import analytics.KeyedEvent

class PaymentMethodSelectedEvent(
    paymentMethodFromId: String,
    paymentMethodToId: String
) : AuthenticatedEvent, KeyedEvent, EnabledEvent {

    override val name: String = "convert_pm_selected"
    override val enabled: Boolean = true
    /**
     * Uses the same payment_method_1 and payment_method_2 keys as the other convert events.
     */
    override val params: Map<String, String> = mapOf(
        "payment_method_1" to paymentMethodFromId,
        "payment_method_2" to paymentMethodToId
    )
}
