package app.language.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile

/**
 * One DataStore per application for this file name; opening a second DataStore on the same file
 * would fail. A new application (another test's, under Robolectric) gets its own over its own
 * files: an earlier one's store can be left waiting for an edit that its ended main looper never ran.
 */
private var languagesDataStore: Pair<Context, DataStore<Preferences>>? = null

@Synchronized
fun languagesDataStoreOf(context: Context): DataStore<Preferences> {
    val application = context.applicationContext
    return languagesDataStore?.takeIf { it.first === application }?.second
        ?: PreferenceDataStoreFactory.create { application.preferencesDataStoreFile("languagesDataStoreName") }
            .also { languagesDataStore = application to it }
}
