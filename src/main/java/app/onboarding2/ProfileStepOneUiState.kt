package app.onboarding2

/**
 * Holds the step one field states together with the chosen country and the Argentinian user flag.
 */
internal data class ProfileStepOneUiState(
    val states: List<Any>,
    val countryId: String,
    val isArgentinianUser: Boolean,
)
