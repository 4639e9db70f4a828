package app.navigation

/* The error messages a screen's view model hands to its screen (shown in a snackbar by errors.ObserveErrors). */
typealias NavigationEffects = String
