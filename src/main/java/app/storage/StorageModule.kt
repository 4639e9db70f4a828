/*
 * Each call creates a new LanguagePreferencesDataSource from the context and returns it as a
 * LanguageStore.
 */
package app.storage

import android.content.Context
import app.language.datastore.LanguagePreferencesDataSource
import app.language.datastore.LanguageStore

object StorageModule {
    fun provideStorage(context: Context): LanguageStore {
        return LanguagePreferencesDataSource(context)
    }
}
