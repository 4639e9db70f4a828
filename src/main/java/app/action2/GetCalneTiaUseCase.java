/*
 * Evaluates an amount through a call that takes an explicit continuation.
 */
package app.action2;

import coroutines.Continuation;

public interface GetCalneTiaUseCase {
    Object evaluate(double amount, Continuation continuation);
}
