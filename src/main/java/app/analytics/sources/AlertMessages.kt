/*
 * Builds the alerts screen's remaining-biometrics-attempts text, choosing between a singular key
 * and a plural key.
 */
package app.analytics.sources

import categories.MessageCategory
import localization.LocalizableString
import localization.MessageArg

class AlertMessages : localization.TextNamespace() {

    override val screen = MessageCategory.ALERTS

    /**
     * Only a string that parses to 1, such as "1" or "01", selects the singular key, which gets no
     * arguments. "3", "0", "" and "two" all fall to the plural key, with attempts passed as given.
     */
    fun biometricsAttemptsRemaining(attempts: String): LocalizableString = when (attempts.toIntOrNull()) {
        1 -> LocalizableString(
            screen = screen,
            key = "BIOMETRICS_ATTEMTPS_REMAINING",
            args = emptyMap(),
        )

        else -> LocalizableString(
            screen = screen,
            key = "BIOMETRICS_ATTEMTPS_REMAINING_plural",
            args = mapOf(
                "attempts" to MessageArg.Literal(attempts)
            ),
        )
    }
}
