/*
 * Runs as a WorkManager job that syncs one language with Locize through the repository and reports
 * the outcome as a work Result. syncLanguages picks the language, calls the repository, and turns
 * any thrown error into a logged, mapped Resource.Error rather than letting it escape. doWork then
 * maps that Resource to success or failure.
 */
package com.torrerix.android.services.languages

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.torrerix.android.SessionHolder
import com.torrerix.android.data.model.Resource
import com.torrerix.android.core.repository.languages.LanguagesRepository
import com.torrerix.android.util.error.ErrorMapper
import com.torrerix.android.util.NavigationUtils
import com.torrerix.android.util.logging.LogLevel
import com.torrerix.android.util.logging.Logger

class LanguagesWorker(
    private val context: Context,
    params: WorkerParameters,
    private val languagesRepository: LanguagesRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Errors and any other Resource state both give failure, which WorkManager does not retry.
        return when (syncLanguages()) {
            is Resource.Success -> Result.success()
            is Resource.Error -> Result.failure()
            else -> Result.failure()
        }
    }

    private suspend fun syncLanguages(): Resource<String> {
        // The device locale picks the default; a language set in the user's profile overrides it
        val locale = NavigationUtils.getLocale(context)
        // For example, a device language of pt gives "pt", while fr matches neither prefix and
        // falls back to "en".
        var selectedLanguage =
            if (locale.language.startsWith("es")) "es"
            else if (locale.language.startsWith("pt")) "pt"
            else "en"
        // A missing session, user or preference, or an empty preference, keeps the locale-based
        // choice.
        SessionHolder.session()
            ?.me
            ?.languagePreference
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                selectedLanguage = it
            }
        return try {
            languagesRepository.syncLanguagesWithLocize(language = selectedLanguage)
            Resource.Success("success")
        } catch (e: Throwable) {
            Logger.log(
                level = LogLevel.ERROR,
                throwable = e,
                message = "Error inside work manager"
            )
            val error = ErrorMapper.map(e)
            Resource.Error(error)
        }
    }
}
