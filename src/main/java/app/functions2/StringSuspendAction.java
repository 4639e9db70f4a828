/*
 * Suspend-style action taking a destination prefix and a coroutine continuation.
 */
package app.functions2;

import kotlin.coroutines.Continuation;

public interface StringSuspendAction {
    Object invoke(String destinationPrefix, Continuation continuation);
}
