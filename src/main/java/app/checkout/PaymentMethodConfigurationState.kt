/*
 * Models a payment method configuration screen as either an error carrying a MessageHandler or a
 * detail state.
 */
package app.checkout

import app.message.handler.MessageHandler

sealed interface PaymentMethodConfigurationState {
    data class ErrorState(val message: MessageHandler): PaymentMethodConfigurationState
    /**
     * Detail fields default to empty strings or null, so an empty DetailState() can be built.
     */
    data class DetailState(
        val title: String? = null,
        val id: String = "",
        val puri: String = "",
        val alias: String? = null,
        val name: String = "",
        val paymentMethodPropertiesMap: Map<String, PaymentMethodConfigurationStateProperty>? =
            null
    ) : PaymentMethodConfigurationState
}
