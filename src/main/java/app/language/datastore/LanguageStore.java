package app.language.datastore;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Suspend-style store; the result comes through the continuation.
 */
public interface LanguageStore {

    Object saveCurrentLanguage(String languageCode, Continuation continuation);

    Flow getCurrentLanguage();

}
