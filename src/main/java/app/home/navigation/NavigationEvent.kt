/*
 * Navigation targets: the verification-required screen, or an external ProfileEvent destination.
 */
package app.home.navigation

sealed interface NavigationEvent {
    data object NavigateToVerificationRequired : NavigationEvent
    data class NavigateToExternalDestination(val navDestination: ProfileEvent) :
        NavigationEvent
}
