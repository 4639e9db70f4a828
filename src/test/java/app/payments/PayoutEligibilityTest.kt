/*
 * Checks the payout-eligibility rule against a table. Each country and state pair becomes a MeUser
 * through the helper below, and its expected answer is compared with what isPayoutEligible returns
 * for that user.
 */
package app.payments

import com.torrerix.android.common.domain.model.me.MeUser
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Who may be paid out directly: the category list hides crypto methods from everyone else.
 * Mexico is never eligible, nor are the excluded US states, nor a user whose country or state is missing.
 */
class PayoutEligibilityTest {

    @Test
    fun mexicoTheExcludedUsStatesAndUsersWithoutCountryOrStateAreNotEligible() {
        // Each entry is (country to state) to expected. The state appears as both an empty string
        // and null, so a blank state and a missing one are tested separately. FL is the listed US
        // state that is expected to pass.
        val cases = listOf(
            ("ARG" to "BA") to true,
            ("USA" to "FL") to true,
            ("USA" to "NY") to false,
            ("USA" to "VA") to false,
            ("MEX" to "CMX") to false,
            ("ARG" to "") to false,
            ("ARG" to null) to false,
            ("" to "BA") to false,
        )
        // Both lists are built in the same case order, so a failure prints the expected and actual
        // lists side by side, and the first differing index names the pair that broke.
        assertEquals(cases.map { it.second }, cases.map { (place, _) -> isPayoutEligible(user(place.first, place.second)) })
    }

    /**
     * Only country, countryState and countryCode change from case to case. countryCode copies
     * country, so a rule reading either field sees the same value. Every other field is fixed.
     */
    private fun user(country: String?, state: String?) = MeUser(
        id = "u1", firstName = "Ana", lastName = "Diaz", email = "ana@example.com", secondaryEmails = emptyList(),
        languagePreference = "es", userProfileAvatar = null, status = "ACTIVE", country = country, countryState = state,
        securityTier = 1, areDocumentVerified = false, isFacialVerified = false, isPhoneVerified = false, address = "",
        localCurrencyId = "ARS", localCurrencyPrecision = 2, localCurrencySymbol = "$", localTranslationTag = null,
        createdAt = null, mobilePinPreference = null, userName = "ana", editableUsername = false, numberScore = 0.0,
        birthdate = null, timezone = "America/Buenos_Aires", phoneNumberCountryCode = null, phoneNumber = null,
        roles = null, completedOperations = 0, hasBiometrics = false, canUseValridor = false,
        isAutomaticWithdrawsEnabled = false, isCashier = false, canUseDrareraAdd = false, canUseDrareraWithdraw = false,
        hideBalances = false, mfaMethod = null, city = null, addressLine1 = null, addressLine2 = null, postalCode = null,
        state = null, countryCode = country, canUseBridge = false, canUseVirtualCard = false, tags = emptyList(),
        showSimplifiedPayoutsView = false, canUseEURVirtualAccount = false,
    )
}
