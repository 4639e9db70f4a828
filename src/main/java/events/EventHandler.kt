package events

import app.home.navigation.NavigationEvent2

/** Receives the app-level navigation events that code outside a screen raises (e.g. log out when the session expired). */
fun interface EventHandler {
    fun onEvent(event: NavigationEvent2)
}
