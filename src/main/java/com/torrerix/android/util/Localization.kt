package com.torrerix.android.util

/** The text lookup by whole tags, `"NAMESPACE:KEY"`, under the name these callers use. */
object Localization {
    /** The same lookup as localization.LocalizedStrings. */
    object LocalizedStrings {
        fun get(tag: String): String = localization.LocalizedStrings.get(tag)

        fun getString(tag: String): String = localization.LocalizedStrings.get(tag)

        fun translate(tag: String?): String = localization.LocalizedStrings.translate(tag)

        fun localize(tag: String?): String = localization.LocalizedStrings.translate(tag)
    }
}
