package app.analytics.sources

import categories.MessageCategory
import localization.LocalizableString
import localization.MessageArg

class SettingsMessages : localization.TextNamespace() {

    override val screen = MessageCategory.SETTINGS

    /**
     * Only a count of exactly 1 selects the singular body, which takes no arguments; every other
     * value, including unparsable text, goes to the plural body with the count.
     */
    fun passwordProtectExpiryBody(count: String): LocalizableString = when (count.toIntOrNull()) {
        1 -> LocalizableString(
            screen = screen,
            key = "PASSWORD_PROTECT_ACCOUNT_SOON_TO_EXPIRE_BODY",
            args = emptyMap(),
        )

        else -> LocalizableString(
            screen = screen,
            key = "PASSWORD_PROTECT_ACCOUNT_SOON_TO_EXPIRE_BODY_plural",
            args = mapOf(
                "count" to MessageArg.Literal(count)
            ),
        )
    }
}
