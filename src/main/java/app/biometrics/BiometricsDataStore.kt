/*
 * Exposes one app-wide Preferences DataStore for biometrics settings through a static accessor on
 * an abstract holder class that is never instantiated.
 */
package app.biometrics

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The top-level delegate keeps one DataStore per process for this file name, so every caller of
 * getDataStore shares the same instance.
 */
private val Context.dataStore by preferencesDataStore(name = "torrerix_biometrics_preferences")

abstract class BiometricsDataStore {
    companion object {
        fun getDataStore(context: Context): DataStore<Preferences> {
            return context.dataStore
        }
    }
}
