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

    /** The id-type and marital-status labels that app/ui/labels/EnumTextLabels.kt reads. */
    val PARTNER_ID_TYPE_DNI get() = LocalizableString(screen, "PARTNER_ID_TYPE_DNI")
    val PARTNER_ID_TYPE_CDI get() = LocalizableString(screen, "PARTNER_ID_TYPE_CDI")
    val PARTNER_ID_TYPE_CUIL get() = LocalizableString(screen, "PARTNER_ID_TYPE_CUIL")
    val PARTNER_ID_TYPE_CUIT get() = LocalizableString(screen, "PARTNER_ID_TYPE_CUIT")
    val MARITAL_STATUS_SINGLE get() = LocalizableString(screen, "MARITAL_STATUS_SINGLE")
    val MARITAL_STATUS_MARRIED get() = LocalizableString(screen, "MARITAL_STATUS_MARRIED")
    val MARITAL_STATUS_DIVORCED get() = LocalizableString(screen, "MARITAL_STATUS_DIVORCED")
    val MARITAL_STATUS_UNION get() = LocalizableString(screen, "MARITAL_STATUS_UNION")
    val MARITAL_STATUS_WIDOW get() = LocalizableString(screen, "MARITAL_STATUS_WIDOW")
}
