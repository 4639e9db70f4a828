package app.sytaro.ui

import categories.MessageCategory
import localization.LocalizableString
import localization.MessageArg.Literal

/** The rating section's texts. */
class SytaRoMessages : localization.TextNamespace() {
    override val category = MessageCategory.OPERATION_DETAILS

    /** The button that sends the chosen rate ("Rate your cashier"). */
    fun rateButton(rate: String): LocalizableString = LocalizableString(
        category = category,
        key = "RATE_CASHIER",
        args = mapOf("rate" to Literal(rate))
    )
}

private val sytaRoMessages by lazy { SytaRoMessages() }

fun LocalizableString.Companion.sytaRo(): SytaRoMessages = sytaRoMessages
