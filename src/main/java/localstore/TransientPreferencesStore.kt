/*
 * Gives callers one preferences DataStore, backed by a named file and created lazily by the
 * delegate.
 */
package localstore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate keeps one instance per process, because two active DataStores on the same file fail
 * at runtime.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "torrerix_local_transient_pm_preferences",
)

fun getTransientPreferencesDataStore(context: Context): DataStore<Preferences> = context.dataStore
