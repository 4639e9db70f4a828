/*
 * Reads pass straight through to the store's flow, while a save also switches the app-wide
 * translator to match the new language.
 */
package app.language.data

import app.language.datastore.LanguageStore
import app.translation.TranslatorHolder
import kotlinx.coroutines.flow.Flow

class LanguageRepositoryImpl(
    private val preferencesDataSource: LanguageStore
) : LanguageDataSource {

    override fun getCurrentLanguage(): Flow<String?> {
        return preferencesDataSource.getCurrentLanguage()
    }

    override suspend fun saveCurrentLanguage(language: String) {
        // The substring checks run in order, so "es" wins if several match. For example, "pt-BR"
        // maps to PT and "fr" falls back to EN, yet the raw string rather than the enum is what
        // gets stored.
        val langType = when {
            language.contains("es") -> Language.ES
            language.contains("pt") -> Language.PT
            language.contains("en") -> Language.EN
            else -> Language.EN
        }
        // The translator switches before the write, so it has already changed if the save then
        // throws.
        TranslatorHolder.translator.setTranslator(langType)
        return preferencesDataSource.saveCurrentLanguage(language)
    }
}
