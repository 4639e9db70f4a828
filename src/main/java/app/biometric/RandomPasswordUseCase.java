/*
 * Declares a Continuation-taking call that completes with a String.
 */
package app.biometric;

import kotlin.coroutines.Continuation;

public interface RandomPasswordUseCase {
    Object invoke(Continuation<? super String> continuation);
}
