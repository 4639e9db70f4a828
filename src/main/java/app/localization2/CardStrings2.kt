/*
 * Hands out one shared string map, built on first request.
 */
package app.localization2

object CardStrings2 {
    @get:JvmName("stringsTable")
    private val strings: Map<String, String> by lazy {
        // Runs once; later getStrings calls reuse the cached map.
        CardStringsLoader()
    }

    fun getStrings(): Map<String, String> = strings
}
