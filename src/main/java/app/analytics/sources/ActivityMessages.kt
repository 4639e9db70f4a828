/*
 * Builds the activity screen's texts as LocalizableString values tagged with the ACTIVITY category
 * in screen. The tab texts take no arguments, and each call builds a new value.
 */
package app.analytics.sources

import categories.MessageCategory
import localization.LocalizableString
import localization.MessageArg

class ActivityMessages : localization.TextNamespace() {

    override val screen = MessageCategory.ACTIVITY

    /**
     * The method name and the key differ. The key identifies the text, and the payment method is
     * passed through unformatted.
     */
    fun directSellPendingSubtitle(paymentMethod: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "DIRECT_SELL_DLOCAL_PENDING_SUBTITLE",
        args = mapOf(
            "paymentMethod" to MessageArg.Literal(paymentMethod)
        ),
    )

    // The activity feed's tabs and tooltip, by the key names the feed calls them by.
    fun ALL_TAB(): LocalizableString = LocalizableString(screen, "ALL_TAB")
    fun MOVEMENTS_TAB(): LocalizableString = LocalizableString(screen, "MOVEMENTS_TAB")
    fun NON_MOVEMENTS_TAB(): LocalizableString = LocalizableString(screen, "NON_MOVEMENTS_TAB")
    fun MOVEMENTS_TAB_TOOLTIP(): LocalizableString = LocalizableString(screen, "MOVEMENTS_TAB_TOOLTIP")
}
