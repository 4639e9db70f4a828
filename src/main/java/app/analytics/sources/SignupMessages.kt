/*
 * Builds two signup screen texts under the SIGNUP category, each with one literal argument.
 */
package app.analytics.sources

import categories.MessageCategory
import localization.LocalizableString
import localization.MessageArg

class SignupMessages : localization.TextNamespace() {

    override val screen = MessageCategory.SIGNUP

    fun emailCompleteProfileMessage(email: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "EMAIL_COMPLETE_PROFILE_MESSAGE",
        args = mapOf(
            "email" to MessageArg.Literal(email)
        ),
    )

    /**
     * The minimumAge string is passed unchanged, and no age limit is checked or computed here.
     */
    fun validationMinimumAge(minimumAge: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "VALIDATION_MINIMUM_AGE",
        args = mapOf(
            "minimumAge" to MessageArg.Literal(minimumAge)
        ),
    )
}
