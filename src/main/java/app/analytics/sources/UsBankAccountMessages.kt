/*
 * Builds the bank account screens' texts under the US_BANK_ACCOUNT category. Four builders take an
 * eurRate string as their only literal argument. The remaining labels are argument-free getters
 * that build a new LocalizableString on each read. Some keys put words in a different order from
 * the member names, so the key, not the name, identifies each text.
 */
package app.analytics.sources

import categories.MessageCategory
import localization.LocalizableString
import localization.MessageArg

class UsBankAccountMessages : localization.TextNamespace() {

    override val screen = MessageCategory.US_BANK_ACCOUNT

    /**
     * The key reverses the name's order, as DESCRIPTION_LANDING_EUR_ACCOUNT.
     */
    fun landingEurAccountDescription(eurRate: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "DESCRIPTION_LANDING_EUR_ACCOUNT",
        args = mapOf(
            "eurRate" to MessageArg.Literal(eurRate)
        ),
    )

    /**
     * The key ends in _1 although the method name does not, and eurRate is passed as given.
     */
    fun landingPageMobileDescription(eurRate: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "DESCRIPTION_LANDING_PAGE_MOBILE_1",
        args = mapOf(
            "eurRate" to MessageArg.Literal(eurRate)
        ),
    )

    fun eurvaDetailsLimits(eurRate: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "EURVA_DETAILS_LIMITS",
        args = mapOf(
            "eurRate" to MessageArg.Literal(eurRate)
        ),
    )

    /**
     * Takes the same eurRate argument as the landing texts above, under its own key.
     */
    fun eurvaIndividualLandingBody(eurRate: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "EURVA_INDIVIDUAL_LANDING_BODY",
        args = mapOf(
            "eurRate" to MessageArg.Literal(eurRate)
        ),
    )

    // The account-details labels, as the details screen reads them (Localizer.virtualAccountScreen.*).
    val euroAccountDetailsCurrency get() = LocalizableString(screen, "EURO_ACCOUNT_DETAILS_CURRENCY")
    /**
     * From here on, each getter's key is its member name in upper snake case, and none takes
     * arguments.
     */
    val eurvaDetailsAddress get() = LocalizableString(screen, "EURVA_DETAILS_ADDRESS")
    val eurvaDetailsBankName get() = LocalizableString(screen, "EURVA_DETAILS_BANK_NAME")
    val eurvaDetailsBic get() = LocalizableString(screen, "EURVA_DETAILS_BIC")
    val eurvaDetailsIban get() = LocalizableString(screen, "EURVA_DETAILS_IBAN")
    val usAccountDetailsBankAddressInput get() = LocalizableString(screen, "US_ACCOUNT_DETAILS_BANK_ADDRESS_INPUT")
    val usAccountDetailsBankInput get() = LocalizableString(screen, "US_ACCOUNT_DETAILS_BANK_INPUT")
    val usAccountDetailsBeneficiaryAddress get() = LocalizableString(screen, "US_ACCOUNT_DETAILS_BENEFICIARY_ADDRESS")
    val usAccountDetailsBeneficiaryInput get() = LocalizableString(screen, "US_ACCOUNT_DETAILS_BENEFICIARY_INPUT")
    val usAccountDetailsCurrencyInput get() = LocalizableString(screen, "US_ACCOUNT_DETAILS_CURRENCY_INPUT")
    val usAccountDetailsRoutingInput get() = LocalizableString(screen, "US_ACCOUNT_DETAILS_ROUTING_INPUT")
    val usAccountDetailsTypeInput get() = LocalizableString(screen, "US_ACCOUNT_DETAILS_TYPE_INPUT")
    val usAccountDetailsTypeTitle get() = LocalizableString(screen, "US_ACCOUNT_DETAILS_TYPE_TITLE")
}
