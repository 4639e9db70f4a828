package handlers

import routing.NavigationEvent

/** A screen of the nav host that carries out app-level navigation events (log out to welcome ...). */
interface NavigationHandler {
    fun handleEvent(event: NavigationEvent)
}
