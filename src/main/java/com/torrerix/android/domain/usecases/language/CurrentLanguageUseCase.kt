package com.torrerix.android.domain.usecases.language

import app.language.data.LanguageDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import java.util.Locale

/**
 * Implements GetLanguagesUseCase by reading the current language from the repository.
 *
 * The device's locale language ([Locale.getDefault]) is used instead when the repository
 * emits no language or its flow fails.
 */

class CurrentLanguageUseCase(
    private val languagesRepository: LanguageDataSource
) : GetLanguagesUseCase {

    override fun invoke(): Flow<String> {
        // Read once per invoke, so a locale change made after the flow is built is not picked up
        // by that flow.
        val currentLanguage = Locale.getDefault().language
        return languagesRepository.getCurrentLanguage()
            .catch {
                // A failed upstream flow ends after this single fallback emission; a null value is
                // replaced downstream instead.
                emit(currentLanguage)
            }
            .map { language ->
                language ?: currentLanguage
            }
    }
}
