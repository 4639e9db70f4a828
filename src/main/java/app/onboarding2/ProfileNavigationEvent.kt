package app.onboarding2

import com.torrerix.android.features.auth.presentation.navigation.ProfileStepTwoArgs

/** Navigation events emitted by the profile completion flow. */
sealed interface ProfileNavigationEvent {
    /** Moves on to the second profile step with the given args. */
    data class NavigateToCompleteProfileStepTwo(
        val args: ProfileStepTwoArgs,
    ) : ProfileNavigationEvent

    /**
     * Returns to the previous screen; it carries no payload, so a single shared instance serves
     * every emission.
     */
    data object NavigateBack : ProfileNavigationEvent
}
