/*
 * Builds two texts under the PEER_TRANSFERS category, each a fixed key with one literal argument
 * taken from the parameter.
 */
package app.analytics.sources

import categories.MessageCategory
import localization.LocalizableString
import localization.MessageArg.Literal

class SelsaRenMessages : localization.TextNamespace() {
    override val category = MessageCategory.PEER_TRANSFERS

    /**
     * max is text, so the caller supplies the limit already formatted.
     */
    fun maxTakenLimitText(max: String): LocalizableString = LocalizableString(
        category = category,
        key = "MAX_TAKEN_LIMIT_TEXT",
        args = mapOf("max" to Literal(max))
    )

    fun modalAcceptForbiddenUnverifiedText(paymentMethod: String): LocalizableString = LocalizableString(
        category = category,
        key = "MODAL_ACCEPT_FORBIDDEN_UNVERIFIED_TEXT",
        args = mapOf("paymentMethod" to Literal(paymentMethod))
    )

}
