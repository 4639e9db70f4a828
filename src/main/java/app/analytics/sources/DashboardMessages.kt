package app.analytics.sources

import categories.MessageCategory
import localization.LocalizableString
import localization.MessageArg

class DashboardMessages : localization.TextNamespace() {

    override val screen = MessageCategory.DASHBOARD

    /**
     * The snake_case argument name must match its placeholder exactly.
     */
    fun usUserPmSelected(payment_method: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "US_USER_PM_SELECTED",
        args = mapOf(
            "payment_method" to MessageArg.Literal(payment_method)
        ),
    )

    /** The greeting at the top of the home screen. */
    fun greeting(name: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "HI",
        args = mapOf("name" to MessageArg.Literal(name)),
    )

    /** The recent-activity header, by the key name the activity feed calls it by. */
    fun HEADER_RECENT_ACTIVITY(): LocalizableString = LocalizableString(screen, "HEADER_RECENT_ACTIVITY")
}
