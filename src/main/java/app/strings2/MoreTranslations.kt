/*
 * Builds its map with createMoreTranslations, only on the first getMap call.
 */
package app.strings2

/**
 * Lazily built string map
 */
object MoreTranslations {

    private val mapLazy: Lazy<Map<String, String>> = lazy { createMoreTranslations() }

    fun getMap(): Map<String, String> = mapLazy.value
}
