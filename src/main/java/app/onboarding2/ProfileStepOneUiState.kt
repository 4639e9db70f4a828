/*
 * Immutable data for the first profile step: the states list, the country id and a user flag.
 */
package app.onboarding2

data class ProfileStepOneUiState(
    val states: List<app.payment.StateFromCountry>,
    val countryId: String,
    val isArgentinianUser: Boolean,
)
