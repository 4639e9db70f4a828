/*
 * Keeps three onboarding flags in one Preferences DataStore file and exposes each flag as a Flow.
 * A read maps the whole preferences stream to one key and substitutes a default while that key has
 * never been written. The two first-time flags default to true, and completion defaults to false.
 * Each setter suspends until its edit is stored, and the matching Flow then emits the new value.
 */
package app.onboarding

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OnboardingPreferences(
    private val appContext: Context,
) : OnboardingDataSource {
    companion object {
        /**
         * The delegate property holds a single DataStore for this file name, so every instance of
         * the class shares it.
         */
        private val Context.dataStore by preferencesDataStore(
            name = "peer_transfers_preferences",
        )

        private val FIRST_TIME_ACCEPT_KEY = booleanPreferencesKey("isFirstTimeAcceptOperation")
        private val FIRST_TIME_HIDE_KEY = booleanPreferencesKey("isFirstTimeHideOperation")
        private val ONBOARDING_COMPLETED_KEY = booleanPreferencesKey("isOnboardingCompleted")
    }

    /**
     * Emits again on every preferences change, including changes to other keys, so collectors can
     * receive the same value repeatedly.
     */
    override fun isFirstTimeAcceptOperation(): Flow<Boolean> =
        appContext.dataStore.data.map { preferences ->
            preferences[FIRST_TIME_ACCEPT_KEY] ?: true
        }

    override fun isFirstTimeHideOperation(): Flow<Boolean> =
        appContext.dataStore.data.map { preferences ->
            preferences[FIRST_TIME_HIDE_KEY] ?: true
        }

    override fun isOnboardingCompleted(): Flow<Boolean> =
        appContext.dataStore.data.map { preferences ->
            preferences[ONBOARDING_COMPLETED_KEY] ?: false
        }

    override suspend fun setFirstTimeAcceptOperation(value: Boolean) {
        appContext.dataStore.edit { preferences ->
            preferences[FIRST_TIME_ACCEPT_KEY] = value
        }
    }

    override suspend fun setFirstTimeHideOperation(value: Boolean) {
        appContext.dataStore.edit { preferences ->
            preferences[FIRST_TIME_HIDE_KEY] = value
        }
    }

    override suspend fun setIsOnboardingCompleted(value: Boolean) {
        appContext.dataStore.edit { preferences ->
            preferences[ONBOARDING_COMPLETED_KEY] = value
        }
    }
}
