package app.analytics.sources

import categories.MessageCategory
import localization.LocalizableString
import localization.MessageArg.Literal

/**
 * Every method here uses the PAYMENTS category.
 */
class PaymentsMessages : localization.TextNamespace() {
    override val category = MessageCategory.PAYMENTS

    /**
     * The link is a Literal string. Nothing here builds or checks a URL.
     */
    fun payMeFullText(link: String): LocalizableString = LocalizableString(
        category = category,
        key = "PAY_ME_FULL_TEXT",
        args = mapOf("link" to Literal(link))
    )

    /**
     * The username is inserted as given, with no escaping or validation here.
     */
    fun userLink(username: String): LocalizableString = LocalizableString(
        category = category,
        key = "USER_LINK",
        args = mapOf("username" to Literal(username))
    )


    /** The text shared with the pay-me link, under the name its screen calls it by. */
    fun shareLinkMessage(link: String): LocalizableString = payMeFullText(link)
}
