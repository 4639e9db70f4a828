/*
 * Declares a Continuation-taking setup step that receives a Cipher and completes with Unit.
 */
package app.biometric;

import javax.crypto.Cipher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BiometricCipherSetup {
    Object setup(Cipher cipher, Continuation<? super Unit> continuation);
}
