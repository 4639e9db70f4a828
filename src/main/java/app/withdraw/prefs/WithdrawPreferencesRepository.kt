/*
 * Reads and writes one string, lastDismissedKey, in the DataStore shared through
 * WithdrawDataStore.
 */
package app.withdraw.prefs

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.withdraw.domain.AlvoTraDismissedDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class WithdrawPreferencesRepository(
    context: Context,
) : AlvoTraDismissedDataSource {

    private val dataStore = WithdrawDataStore.getDataStore(context)

    override fun observeLastDismissedKey(): Flow<String?> {
        // Emits null until a key is saved, and re-emits on each preferences update.
        return dataStore.data.map { prefs -> prefs[WithdrawDataStore.lastDismissedKey] }
    }

    override suspend fun setLastDismissedKey(key: String) {
        // Overwrites any earlier key.
        dataStore.edit { prefs ->
            prefs[WithdrawDataStore.lastDismissedKey] = key
        }
    }
}
