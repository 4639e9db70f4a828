/*
 * Maps navigation bar keys to Portuguese labels in a read-only map created on first access. Its
 * ACTIVITY key is independent of the same key in HomeStrings, since each object has its own map.
 */
package app.localization2

object NavbarStrings {
    val translations: Map<String, String> by lazy {
        mapOf(
            "ACTIVITY" to "Atividade",
            "HOME" to "In\u00edcio",
            "NAVBAR_ADD" to "Adicionar",
            "NAVBAR_AIRNER_INTELLIGENCE" to "Talento",
            "NAVBAR_AIRNER_INTELLIGENCE_AIRNERS" to "Airners",
            "NAVBAR_AIRNER_INTELLIGENCE_YOUR_JOBS" to "Empregos",
            "NAVBAR_AIRNER_INTELLIGENCE_YOUR_USERS" to "Usu\u00e1rios",
        )
    }
}
