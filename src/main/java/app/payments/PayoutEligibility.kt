package app.payments

import com.torrerix.android.common.domain.model.me.MeUser

/**
 * Checks payout eligibility based on user's country and state.
 *
 * A fully populated user passes only when they:
 * - have a non-empty country ([MeUser.country])
 * - have a non-empty countryState ([MeUser.countryState])
 * - aren't from MEX
 * - aren't in an excluded USA state (see [DlocalConstants.excludedStates])
 */
fun isPayoutEligible(meUser: MeUser): Boolean {
    // An empty string counts as a missing value, so both null and "" fail the check.
    val country = meUser.country?.ifEmpty { null }
    if (country == null) return false

    val stateCode = meUser.countryState?.ifEmpty { null }
    if (stateCode == null) return false

    return when {
        // MEX is excluded whatever its state code.
        country == "MEX" -> false
        // The state list applies only when the country is USA.
        country == "USA" && stateCode in DlocalConstants.INSTANCE.excludedStates -> false
        else -> true
    }
}

// True when the category id ends with ":direct"/"-direct", optionally followed by "-withdraw".
fun isDirectWithdrawCategory(instanceCategoryId: String): Boolean {
    // The match is anchored to the end, so "x:direct" and "x-direct-withdraw" pass but
    // "x:direct-foo" fails.
    return Regex("([:\\-])direct(-withdraw)?\$").containsMatchIn(instanceCategoryId)
}
