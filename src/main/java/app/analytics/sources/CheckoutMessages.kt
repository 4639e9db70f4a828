/*
 * Builds the checkout screen's purchase confirmation and title texts under the CHECKOUT category.
 * Each passes its single name unchanged as a literal argument.
 */
package app.analytics.sources

import categories.MessageCategory
import localization.LocalizableString
import localization.MessageArg

class CheckoutMessages : localization.TextNamespace() {

    override val screen = MessageCategory.CHECKOUT

    fun confirmPurchase(partner: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "CONFIRM_PURCHASE",
        args = mapOf(
            "partner" to MessageArg.Literal(partner)
        ),
    )

    fun title(name: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "TITLE",
        args = mapOf(
            "name" to MessageArg.Literal(name)
        ),
    )
}
