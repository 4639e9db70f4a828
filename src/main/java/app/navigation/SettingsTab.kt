package app.navigation

/** The tabs of the settings menu; [route] is the tab's part of a settings route ("profile/secondaryEmail"). */
enum class SettingsTab(val route: String) {
    PROFILE("profile"),
    SECURITY("security"),
    VERIFICATION("verification"),
    LIMITS("limits"),
    PAYMENT_METHODS("paymentMethods");

    companion object {
        /** The tab a route starts with; the first tab (profile) for a route that names none. */
        fun fromRoute(route: String): SettingsTab =
            entries.firstOrNull { route == it.route || route.startsWith("${it.route}/") } ?: PROFILE
    }
}
