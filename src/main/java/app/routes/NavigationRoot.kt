package app.routes

/** The first segment of the home graph's nested routes (as in "home/darkModeIntroScreen"). */
object NavigationRoot {
    const val HOME = "home"
}
