/*
 * Suspending action taking one String and a Continuation, returning Object.
 */
package app.brinovel;

import kotlin.coroutines.Continuation;

public interface SuspendStringAction {
    Object invoke(String str, Continuation continuation);
}
