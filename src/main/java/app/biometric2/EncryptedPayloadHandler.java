/*
 * Takes an initialization vector and reports its outcome through the passed callbacks: a cipher to
 * check with biometrics, a blur decision, a logout query, a required logout, or an invalid cipher.
 */
package app.biometric2;

import javax.crypto.Cipher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface EncryptedPayloadHandler {
    void processEncryptedPayload(
            byte[] initializationVector,
            Function0<Unit> onLogoutRequired,
            Function1<? super Cipher, Unit> onValidateBiometrics,
            Function1<? super Boolean, Unit> onBlurRequired,
            Function0<Boolean> onShouldLogOut,
            Function0<Unit> onInvalidCipher
    );
}
