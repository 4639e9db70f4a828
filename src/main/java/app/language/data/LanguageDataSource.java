/*
 * Saves a language code through a suspend call and exposes the current code as a Flow.
 */
package app.language.data;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface LanguageDataSource {
    Object saveCurrentLanguage(String languageCode, Continuation<? super Unit> continuation);

    Flow<String> getCurrentLanguage();
}
