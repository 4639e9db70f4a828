package strings

import app.translation.TranslatorHolder
import localization.LocalizableString

/**
 * Turns a [LocalizableString] into text in the language the user chose (app.language.LanguagePreferences),
 * through the app's translator. A key without a text in that language comes back as the key.
 */
object StringResolver {
    @JvmStatic
    fun resolve(localizableString: LocalizableString): String = TranslatorHolder.translator.translate(localizableString)

    @JvmStatic
    fun translate(string: LocalizableString): String = resolve(string)

    @JvmStatic
    fun getString(string: LocalizableString): String = resolve(string)

    @JvmStatic
    fun of(string: LocalizableString): String = resolve(string)

    /** The text for [string], or its key where the chosen language has none. */
    @JvmStatic
    fun toKey(string: LocalizableString): String = resolve(string)
}
