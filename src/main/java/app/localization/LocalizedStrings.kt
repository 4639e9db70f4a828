package app.localization

/**
 * Holds the one shared string table, built on first read.
 */
object LocalizedStrings {
    private val lazyStrings = lazy(StringsLoader.instance)
    fun getStrings(): Map<String, String> = lazyStrings.value
}
