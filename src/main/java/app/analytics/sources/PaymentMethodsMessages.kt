/*
 * Builds the add-new title under the PAYMENT_METHODS category, passing the payment method name as
 * a literal argument named paymentMethodName.
 */
package app.analytics.sources

import categories.MessageCategory
import localization.LocalizableString
import localization.MessageArg.Literal

class PaymentMethodsMessages : localization.TextNamespace() {
    override val category = MessageCategory.PAYMENT_METHODS

    fun addNewTitle(paymentMethodName: String): LocalizableString = LocalizableString(
        category = category,
        key = "ADD_NEW_TITLE",
        args = mapOf("paymentMethodName" to Literal(paymentMethodName))
    )

}
