/*
 * Suspending action taking only a Continuation and returning an Object.
 */
package app.brinovel;

import kotlin.coroutines.Continuation;

public interface SuspendAction {
    Object invoke(Continuation continuation);
}
