/*
 * Supplies Spanish navigation bar labels as a map built once, on the first invocation of
 * NavbarStrings.
 */
package app.localization

object NavbarStrings : () -> Map<String, String> {
    private val strings: Map<String, String> by lazy(NavbarLoader)

    override fun invoke(): Map<String, String> = strings
}

private object NavbarLoader : (() -> Map<String, String>)
{
    override fun invoke(): Map<String, String> {
        // ACTIVITY here is independent of the same key in ActivityHomeStrings, since each object
        // owns its own map.
        return mapOf(
            "ACTIVITY" to "Actividad",
            "HOME" to "Inicio",
            "NAVBAR_ADD" to "Agregar",
            "NAVBAR_AIRNER_INTELLIGENCE" to "Talento",
            "NAVBAR_AIRNER_INTELLIGENCE_AIRNERS" to "Airners",
            "NAVBAR_AIRNER_INTELLIGENCE_YOUR_JOBS" to "Trabajos",
            "NAVBAR_AIRNER_INTELLIGENCE_YOUR_USERS" to "Usuarios"
        )
    }
}
