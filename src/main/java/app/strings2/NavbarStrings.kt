/*
 * Supplies English navigation-bar labels by key in a read-only map created lazily on first use.
 * Its ACTIVITY key is separate from the one in HomeStrings.
 */
package app.strings2

object NavbarStrings {
    val translations: Map<String, String> by lazy {
        mapOf(
            "ACTIVITY" to "Activity",
            "HOME" to "Home",
            "NAVBAR_ADD" to "Add",
            "NAVBAR_AIRNER_INTELLIGENCE" to "Talent",
            "NAVBAR_AIRNER_INTELLIGENCE_AIRNERS" to "Airners",
            "NAVBAR_AIRNER_INTELLIGENCE_YOUR_JOBS" to "Jobs",
            "NAVBAR_AIRNER_INTELLIGENCE_YOUR_USERS" to "Users"
        )
    }
}
