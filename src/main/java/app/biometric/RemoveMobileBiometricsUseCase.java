/*
 * Declares a Continuation-taking removal step that completes with Unit.
 */
package app.biometric;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RemoveMobileBiometricsUseCase {
    Object invoke(Continuation<? super Unit> continuation);
}
