/*
 * Keeps the user's dark-mode choice and whether the dark-mode intro was shown in a Preferences
 * DataStore tied to the Context. Reads are Flows that emit the current value again each time the
 * stored preferences change. Writes are suspend edits that the next emission of those flows
 * reflects.
 */
package darkmode

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DarkModeRepository(private val context: Context) : DarkModeDataStore {

    override val darkModePreference: Flow<Int>
        get() = context.dataStore.data
            .map { preference ->
                val mode: Int = preference[darkModePreferenceKey] ?: -1
                mode
            }

    override fun wasDarkModeIntroDisplayed(): Flow<Boolean> =
        context.dataStore.data
            .map { preference ->
                val wasDisplayed: Boolean = preference[darkModeIntroDisplayedKey] ?: false
                wasDisplayed
            }

    override suspend fun saveDarkModeIntroDisplayed(displayed: Boolean) {
        // edit performs an atomic read-modify-write and suspends until the change is persisted.
        context.dataStore.edit { preference ->
            preference[darkModeIntroDisplayedKey] = displayed
        }
    }

    override suspend fun saveDarkModePreference(preference: Int) {
        context.dataStore.edit { preferences ->
            preferences[darkModePreferenceKey] = preference
        }
    }

    companion object {
        private val darkModeIntroDisplayedKey: Preferences.Key<Boolean> = booleanPreferencesKey("darkModeDisplayed")
        private val darkModePreferenceKey: Preferences.Key<Int> = intPreferencesKey("darkModePreference")
        /**
         * The delegate gives a single DataStore for this file name, so every read and write in the
         * class shares the same data.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore("DARK_MODE_PREFERENCES_NAME")
    }
}
