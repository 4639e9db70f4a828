package com.torrerix.android.util

/** The text lookup by whole tags, `"NAMESPACE:KEY"`, under the name these callers use. */
object Localization {
    /** The tag of each language's name, by the language's code. */
    fun getLanguageKeys(): Map<String, String> = localization.LocalizedStrings.keysByLanguage

    /** Asks the screens to be made again once the new language is in. */
    fun setLanguageChanged(changed: Boolean) = localization.LocalizedStrings.clearCacheNamespace(changed)

    /** The same lookup as localization.LocalizedStrings. */
    object LocalizedStrings {
        fun get(tag: String): String = localization.LocalizedStrings.get(tag)

        fun get(tag: String, vararg args: Pair<String, String>): String = localization.LocalizedStrings.get(tag, *args)

        fun getString(tag: String): String = localization.LocalizedStrings.get(tag)

        fun translate(tag: String?): String = localization.LocalizedStrings.translate(tag)

        fun localize(tag: String?): String = localization.LocalizedStrings.translate(tag)
    }
}
