package routing

/** The app-level navigation events a screen of the splash activity's nav host carries out (handlers.NavigationHandler). */
typealias NavigationEvent = app.home.navigation.NavigationEvent2
