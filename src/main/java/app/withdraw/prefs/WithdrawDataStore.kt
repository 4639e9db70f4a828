package app.withdraw.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

internal object WithdrawDataStore {
    /**
     * The delegate keeps one DataStore per file name for the process, so every caller shares the
     * same instance.
     */
    private val Context.dataStore by preferencesDataStore(
        name = "quick_withdraw_preferences"
    )

    val lastDismissedKey = stringPreferencesKey("LAST_DISMISSED_KEY")

    /**
     * Routes access through the object so the private Context extension stays confined here.
     * (Its JVM name differs from the extension's getter, which has the same signature.)
     */
    @JvmName("dataStoreOf")
    fun getDataStore(context: Context): DataStore<Preferences> {
        return context.dataStore
    }
}
