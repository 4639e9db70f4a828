package dashboard

/** The investments onboarding's state: nothing checked yet, or the user's security tier (an unverified user must verify first). */
sealed interface DashboardUiState {
    data object Initial : DashboardUiState

    data class SecurityTierLoaded(val securityTier: Int) : DashboardUiState
}
