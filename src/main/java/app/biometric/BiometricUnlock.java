/*
 * Declares a Continuation-taking call that uses a Cipher and completes with a
 * BiometricDecryptResult.
 */
package app.biometric;

import javax.crypto.Cipher;

import biometricmodel.BiometricDecryptResult;

import kotlin.coroutines.Continuation;

public interface BiometricUnlock {
    Object invoke(Cipher cipher, Continuation<? super BiometricDecryptResult> continuation);
}
