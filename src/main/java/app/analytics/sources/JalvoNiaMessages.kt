/*
 * Builds localized over-limit alerts for daily, weekly, monthly and per-purchase limits, each as a
 * LocalizableString carrying the QR_PAYMENTS category, a fixed key and two named literal
 * arguments. The four builders differ only in key, and none formats or checks the amounts, which
 * pass through as given.
 */
package app.analytics.sources

import categories.MessageCategory
import localization.LocalizableString
import localization.MessageArg.Literal

class JalvoNiaMessages : localization.TextNamespace() {
    override val category = MessageCategory.QR_PAYMENTS

    /**
     * Both amounts are wrapped unchanged, and the map keys localAmount and walletAmount are the
     * names the text receives them under.
     */
    fun dailyOverlimitAlert(localAmount: String, walletAmount: String): LocalizableString = LocalizableString(
        category = category,
        key = "DAILY_OVERLIMIT_ALERT",
        args = mapOf("localAmount" to Literal(localAmount), "walletAmount" to Literal(walletAmount))
    )

    fun monthlyOverlimitAlert(localAmount: String, walletAmount: String): LocalizableString = LocalizableString(
        category = category,
        key = "MONTHLY_OVERLIMIT_ALERT",
        args = mapOf("localAmount" to Literal(localAmount), "walletAmount" to Literal(walletAmount))
    )

    fun purchaseOverlimitAlert(localAmount: String, walletAmount: String): LocalizableString = LocalizableString(
        category = category,
        key = "PURCHASE_OVERLIMIT_ALERT",
        args = mapOf("localAmount" to Literal(localAmount), "walletAmount" to Literal(walletAmount))
    )

    fun weeklyOverlimitAlert(localAmount: String, walletAmount: String): LocalizableString = LocalizableString(
        category = category,
        key = "WEEKLY_OVERLIMIT_ALERT",
        args = mapOf("localAmount" to Literal(localAmount), "walletAmount" to Literal(walletAmount))
    )

}
