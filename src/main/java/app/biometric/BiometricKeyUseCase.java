/*
 * Declares a Continuation-taking call that completes with a BiometricKeyResult.
 */
package app.biometric;

import biometricmodel.BiometricKeyResult;

import kotlin.coroutines.Continuation;

public interface BiometricKeyUseCase {
    Object invoke(Continuation<? super BiometricKeyResult> continuation);
}
