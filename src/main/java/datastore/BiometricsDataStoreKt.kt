package datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.biometrics.BiometricsDataStore

/** The biometrics preferences file (the encrypted secret and its IV). */
val Context.getDataStore3: DataStore<Preferences>
    get() = BiometricsDataStore.getDataStore(this)
