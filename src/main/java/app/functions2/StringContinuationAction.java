package app.functions2;

import bn.Continuation;

/**
 * Suspending action on one string that completes through the continuation.
 */
public interface StringContinuationAction {
    Object invoke(String input, Continuation continuation);
}
