/*
 * Navigation commands: go to a given destination, or go back.
 */
package app.navigation4

sealed interface NavigationEvent {
    data class NavigateTo(val destination: Destination) : NavigationEvent
    object Back : NavigationEvent
}
