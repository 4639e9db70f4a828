/*
 * Callback taking a url and token, shaped as a Kotlin suspend function through the Continuation.
 */
package app.callbacks;

import kotlin.coroutines.Continuation;

public interface Fetcher {

    Object fetch(String url, String token, Continuation continuation);

}
