/*
 * Suspend-shaped callback that loads by path and a params string, resumed through the
 * Continuation.
 */
package app.callbacks;

import kotlin.coroutines.Continuation;

public interface Loader {

    Object load(String path, String params, Continuation continuation);
}
