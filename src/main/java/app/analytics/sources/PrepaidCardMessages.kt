/*
 * Builds two prepaid-card purchase descriptions under the PREPAID_CARD category, each a fixed key
 * plus literal arguments from the parameters.
 */
package app.analytics.sources

import categories.MessageCategory
import localization.LocalizableString
import localization.MessageArg.Literal

class PrepaidCardMessages : localization.TextNamespace() {
    override val category = MessageCategory.PREPAID_CARD

    fun purchaseCardDescriptionMobile1(cardValue: String): LocalizableString = LocalizableString(
        category = category,
        key = "PURCHASE_CARD_DESCRIPTION_MOBILE_1",
        args = mapOf("cardValue" to Literal(cardValue))
    )

    /**
     * The second description takes two values, exchangeAmount and walletAmount, and neither is
     * formatted or checked here.
     */
    fun purchaseCardDescriptionMobile2(exchangeAmount: String, walletAmount: String): LocalizableString = LocalizableString(
        category = category,
        key = "PURCHASE_CARD_DESCRIPTION_MOBILE_2",
        args = mapOf("exchangeAmount" to Literal(exchangeAmount), "walletAmount" to Literal(walletAmount))
    )

}
