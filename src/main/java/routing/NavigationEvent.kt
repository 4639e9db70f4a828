package routing

/**
 * The app-level navigation events a screen of the splash activity's nav host carries out
 * (handlers.NavigationHandler). The home screens' fuller set is app.home.navigation.NavigationEvent2,
 * which also has LogoutToWelcome.
 */
sealed interface NavigationEvent {
    /** Signs out and goes back to the welcome screen (the PIN screen was cancelled). */
    data object LogoutToWelcome : NavigationEvent
}
