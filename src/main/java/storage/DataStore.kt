package storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The app's general preferences DataStore (stored balances, the automatic withdraw method ...);
 * one per process for this file name.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "torrerix_preferences")
