/*
 * Runs an action on one string with a coroutine continuation; the result is untyped.
 */
package app.functions2;

import kotlin.coroutines.Continuation;

public interface StringContinuationAction {
    Object invoke(String input, Continuation continuation);
}
