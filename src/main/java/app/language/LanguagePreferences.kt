/*
 * Saves the chosen Language by enum name in private shared preferences and maps saved or device
 * language codes back to an entry.
 */
package app.language

import android.content.Context
import app.locale.Language
import app.locale.LanguageSelector
import java.util.Locale

class LanguagePreferences(
    context: Context
) : LanguageSelector {
    private val preferences = context.getSharedPreferences("unown_preferences", Context.MODE_PRIVATE)

    private fun defaultLanguage() = findLanguage(Locale.getDefault().language)

    private fun findLanguage(language: String): Language {
        // Uppercases the code before comparing names, so "en" matches Language.EN; unknown codes
        // give EN.
        return Language.values().firstOrNull { it.name == language.uppercase() } ?: Language.EN
    }

    override fun setLanguage(language: Language) {
        preferences.edit().putString("UNOWN_LANGUAGE_KEY", language.name).apply()
    }

    override fun getLanguage(): Language {
        // When no value is saved, the device locale's language code is looked up instead.
        return preferences.getString("UNOWN_LANGUAGE_KEY", Locale.getDefault().language)
            ?.let { findLanguage(it) } ?: defaultLanguage()
    }
}
