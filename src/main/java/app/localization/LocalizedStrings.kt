package app.localization

/**
 * Holds the one shared string table, built on first read.
 */
object LocalizedStrings {
    private val lazyStrings = lazy(StringsLoader.instance)
    fun getStrings(): Map<String, String> = lazyStrings.value

    /** The text of a "NAMESPACE:KEY" tag in the current language (the app's text lookup). */
    fun getString(tag: String): String = strings.StringResolver.resolve(localization.LocalizableString(tag))
}
