package app.analytics.sources

import categories.MessageCategory
import localization.LocalizableString
import localization.MessageArg

class UsBankAccountMessages : localization.TextNamespace() {

    override val screen = MessageCategory.US_BANK_ACCOUNT

    /**
     * The method names reorder the words of their keys, so renaming must keep the key strings
     * unchanged.
     */
    fun landingEurAccountDescription(eurRate: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "DESCRIPTION_LANDING_EUR_ACCOUNT",
        args = mapOf(
            "eurRate" to MessageArg.Literal(eurRate)
        ),
    )

    fun landingPageMobileDescription(eurRate: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "DESCRIPTION_LANDING_PAGE_MOBILE_1",
        args = mapOf(
            "eurRate" to MessageArg.Literal(eurRate)
        ),
    )

    /**
     * eurRate is passed as a literal, so any percent sign or decimal formatting comes from the
     * caller.
     */
    fun eurvaDetailsLimits(eurRate: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "EURVA_DETAILS_LIMITS",
        args = mapOf(
            "eurRate" to MessageArg.Literal(eurRate)
        ),
    )

    /**
     * Every message in this class takes the same single eurRate argument under the same
     * placeholder name.
     */
    fun eurvaIndividualLandingBody(eurRate: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "EURVA_INDIVIDUAL_LANDING_BODY",
        args = mapOf(
            "eurRate" to MessageArg.Literal(eurRate)
        ),
    )
}
