/*
 * Converts a nullable payment method instance into a detail state for payment method
 * configuration. A null instance throws instead of returning a state. Properties are filtered in
 * two passes: first by presentation order, then by the allowed-field rule for the instance's
 * category, account holder type and third-party flag. Each property that passes both filters is
 * reduced by mapProperty.
 */
package payment.mapping

import app.checkout.PaymentMethodConfigurationState
import app.checkout.PaymentMethodConfigurationStateProperty
import app.error.HandledException
import app.message.handler.MessageHandler
import app.payment.PaymentMethodInstance
import app.payment.PaymentMethodProperty
import app.paymentmethod.util.isFieldAllowed

object PaymentMethodMapper {
    fun mapPaymentMethod(
        paymentMethodInstance: PaymentMethodInstance?,
        paymentMethodName: String,
        title: String?,
    ): PaymentMethodConfigurationState {
        // With no instance there is nothing to map, so a HandledException with a fixed message is
        // thrown.
        paymentMethodInstance ?: throw HandledException(
            messageHandler =
                MessageHandler(
                    codeOrLocizeMsg =
                        "Error mapping payment method configuration from " +
                            "payment method",
                ),
        )

        // Read from the unfiltered map, so it is known before the accountHolderType entry itself
        // meets the filters. It is null when the map or the entry is missing.
        val selectedAccountHolderType =
            paymentMethodInstance.paymentMethodPropertiesMap?.get("accountHolderType")?.value

        // Properties with presentation order 99 are left out of the mapping
        val filteredProperties = paymentMethodInstance.paymentMethodPropertiesMap
            ?.filterValues { it.presentationOrder != 99 }
            ?.filterKeys { key ->
                isFieldAllowed(
                    paymentMethodFieldKey = key,
                    paymentMethodType = paymentMethodInstance.category?.id ?: "",
                    accountType = selectedAccountHolderType,
                    withP2P = paymentMethodInstance.isThirdPartyInstance,
                )
            }
            ?.mapValues { (_, value) -> mapProperty(value) }

        // When the instance has no properties map, this field is null rather than an empty map.
        // Surviving entries keep their original keys.
        return PaymentMethodConfigurationState.DetailState(
            title = title,
            id = paymentMethodInstance.id,
            puri = paymentMethodInstance.puri,
            alias = paymentMethodInstance.alias,
            name = paymentMethodName,
            paymentMethodPropertiesMap = filteredProperties,
        )
    }

    /**
     * Copies only the key, translation tag and localized value. Presentation order and the
     * property's value are not carried over.
     */
    private fun mapProperty(property: PaymentMethodProperty): PaymentMethodConfigurationStateProperty =
        PaymentMethodConfigurationStateProperty(
            key = property.key,
            translationTag = property.translationTag,
            localizedValue = property.localizedValue,
        )
}
