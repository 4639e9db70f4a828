/*
 * Suspending call whose only argument is the Continuation, returning Object.
 */
package app.history3;

import coroutines.Continuation;

public interface SuspendThunk {
    Object invoke(Continuation continuation);
}
