/*
 * Maps home-screen keys, such as the balance, activity and payout labels, to English text in a map
 * built lazily on first access to translations.
 */
package app.strings2

object HomeStrings {
    val translations: Map<String, String> by lazy {
        // The two view-activity keys share one value but stay independent entries, so changing one
        // leaves the other as it is.
        mapOf(
            "ACTIVITY" to "Activity",
            "ADD_FUNDS" to "Add funds",
            "EMPTY_ACTIVITY" to "You don't have any transactions yet.",
            "HOME_TITLE_ALL_PAYOUTS" to "Individual Payouts",
            "HOME_TITLE_BULK_PAYOUTS" to "Bulk payouts",
            "HOME_TITLE_RECENT" to "Recent Activity",
            "HOME_TITLE_TOTAL_BALANCE" to "Balance",
            "MAIN_CARD_PAYOUT_BUTTON" to "Payout",
            "SEE_ACTIVITY" to "View activity",
            "SEE_BULK_ACTIVITY" to "View activity"
        )
    }
}
