/*
 * Builds the virtual card screen's fee-amount text under the VIRTUAL_CARDS category, passing the
 * amount unchanged as a literal argument.
 */
package app.analytics.sources

import categories.MessageCategory
import localization.LocalizableString
import localization.MessageArg

class VirtualCardMessages : localization.TextNamespace() {

    override val screen = MessageCategory.VIRTUAL_CARDS

    fun amountForFees(amount: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "AMOUNT_FOR_FEES",
        args = mapOf(
            "amount" to MessageArg.Literal(amount)
        ),
    )
}
