/*
 * Keeps the current language as one string preference in the application-wide languages DataStore,
 * exposing it as a flow and writing it with a suspending edit.
 */
package app.language.datastore

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LanguagePreferencesDataSource(context: Context) : LanguageStore {

    /**
     * Taken from the shared per-application store, so several instances never open the same file
     * twice.
     */
    private val dataStore = languagesDataStoreOf(context)

    companion object {
        private val currentLanguageKey: Preferences.Key<String> =
            stringPreferencesKey("current_language_key")
    }

    override fun getCurrentLanguage(): Flow<String?> {
        // Emits null until a language has been saved, and emits again after each edit to the
        // store.
        return dataStore.data.map { value: Preferences ->
            value[currentLanguageKey]
        }
    }

    override suspend fun saveCurrentLanguage(language: String) {
        // edit suspends until the new value is written, and it replaces any earlier value under
        // the same key.
        dataStore.edit { currentState ->
            currentState[currentLanguageKey] = language
        }
    }
}
