package app.home4

/** The home host's state; the view model and the screen name it so. */
typealias HomeScreenState = HomeMainScreenState
