package routing

/** The app's navigation events (app.home.navigation.NavigationEvent2), as the splash activity names them. */
typealias NavigationEvent = app.home.navigation.NavigationEvent2
