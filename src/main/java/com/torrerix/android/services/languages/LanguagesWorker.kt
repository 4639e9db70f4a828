package com.torrerix.android.services.languages

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.torrerix.android.SessionHolder
import com.torrerix.android.data.model.Resource
import com.torrerix.android.data.repository.languages.LanguagesRepository
import com.torrerix.android.utils.errors.ErrorMapper
import com.torrerix.android.utils.getLocale
import com.torrerix.android.utils.logging.LogLevel
import com.torrerix.android.utils.logging.Logger

class LanguagesWorker(
    private val context: Context,
    params: WorkerParameters,
    private val languagesRepository: LanguagesRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Any non-Success result, including Error, fails the work, so the sync is not retried.
        return when (syncLanguages()) {
            is Resource.Success -> Result.success()
            is Resource.Error -> Result.failure()
            else -> Result.failure()
        }
    }

    private suspend fun syncLanguages(): Resource<String> {
        // The device locale picks the default; a language set in the user's profile overrides it
        var selectedLanguage =
            if (context.getLocale().language.startsWith("es")) "es"
            else if (context.getLocale().language.startsWith("pt")) "pt"
            else "en"
        // With no session user, or no language in the profile, the locale choice stays.
        SessionHolder.AppHolder
            .getUserData()
            ?.me
            ?.preferences
            ?.profile
            ?.language
            ?.let {
                selectedLanguage = it
            }
        return try {
            languagesRepository.syncLanguagesWithLocize(language = selectedLanguage)
            Resource.Success("success")
        } catch (e: Throwable) {
            Logger.log(
                logLevel = LogLevel.ERROR,
                throwable = e,
                message = "Error inside work manager"
            )
            val error = ErrorMapper.map(e)
            Resource.Error(error)
        }
    }
}
