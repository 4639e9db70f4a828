package payment.mapping

import app.checkout.PaymentMethodConfigurationState
import app.checkout.PaymentMethodConfigurationStateProperty
import app.error.HandledException
import app.message.handler.MessageHandler
import app.payment.PaymentMethodInstance
import app.payment.PaymentMethodProperty
import app.paymentmethod.util.isFieldAllowed

/**
 * Stateless mapper from a payment method instance to its detail configuration state.
 */
object PaymentMethodMapper {
    fun mapPaymentMethod(
        paymentMethod: PaymentMethodInstance?,
        name: String,
        instanceId: String?,
    ): PaymentMethodConfigurationState {
        // A null payment method cannot be mapped, so it fails with a handled error carrying a
        // message for display instead of returning partial state.
        paymentMethod ?: throw HandledException(
            handler =
                MessageHandler(
                    codeOrLocizeMsg =
                        "Error mapping payment method configuration from " +
                            "payment method",
                ),
        )

        // Read before filtering because the allowed fields depend on the chosen account holder
        // type; null when the property is absent.
        val selectedAccountHolderType =
            paymentMethod.paymentMethodPropertiesMap?.get("accountHolderType")?.value

        // Properties with presentation order 99 are left out of the mapping
        val filteredProperties = paymentMethod.paymentMethodPropertiesMap
            ?.filterValues { it.presentationOrder != 99 }
            ?.filterKeys { key ->
                isFieldAllowed(
                    field = key,
                    category = paymentMethod.category?.id ?: "",
                    selectedAccountHolderType = selectedAccountHolderType,
                    isThirdPartyInstance = paymentMethod.isThirdPartyInstance,
                )
            }
            ?.mapValues { (_, value) -> mapProperty(value) }

        // When the payment method has no property map, properties stays null rather than becoming
        // an empty map.
        return PaymentMethodConfigurationState.DetailState(
            instanceId = instanceId,
            id = paymentMethod.id,
            nameKey = paymentMethod.puri,
            alias = paymentMethod.alias,
            name = name,
            properties = filteredProperties,
        )
    }

    /**
     * Only key, translation tag and localized value are carried over; other property fields are
     * dropped.
     */
    private fun mapProperty(property: PaymentMethodProperty): PaymentMethodConfigurationStateProperty =
        PaymentMethodConfigurationStateProperty(
            key = property.key,
            translationTag = property.translationTag,
            localizedValue = property.localizedValue,
        )
}
