package app.language.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate keeps one DataStore per process for this file name; opening a second DataStore on
 * the same file would fail.
 */
private val Context.languagesDataStore: DataStore<Preferences> by preferencesDataStore(name = "languagesDataStoreName")

fun languagesDataStoreOf(context: Context) = context.languagesDataStore
