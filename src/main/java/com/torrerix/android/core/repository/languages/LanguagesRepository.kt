package com.torrerix.android.core.repository.languages

import app.language.data.LanguageDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The chosen language: the device's language store's current
 * code, read off the calling thread, which waits for it.
 */
class LanguagesRepository(private val source: LanguageDataSource) {
    val currentLanguage: String
        get() = runBlocking(Dispatchers.IO) { source.currentLanguage.first() }

    /** Makes [language] the app's language (`LanguagesWorker`'s sync): the texts are the app's own, kept per language. */
    suspend fun syncLanguagesWithLocize(language: String) = source.saveCurrentLanguage(language)
}
