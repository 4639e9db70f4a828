/*
 * Persists the chosen language code with a suspend call and streams the current code as a Flow.
 */
package app.language.datastore;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface LanguageStore {

    Object saveCurrentLanguage(String languageCode, Continuation<? super Unit> continuation);

    Flow<String> getCurrentLanguage();

}
