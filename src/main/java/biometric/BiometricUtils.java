package biometric;

import android.content.Intent;

import javax.crypto.Cipher;

public interface BiometricUtils {

    boolean canAuthenticate();

    boolean hasBiometricsEnrolled();

    /**
     * Decryption needs the IV the encrypting cipher produced; the encrypt cipher takes no arguments.
     */
    Cipher createDecryptCipher(byte[] iv);

    Cipher createEncryptCipher();

    Intent getEnrollIntent();

    Intent getSecuritySettingsIntent();

    /** Whether the biometric lock can be used now: strong biometrics are enrolled. */
    default boolean isAvailable() {
        return hasBiometricsEnrolled();
    }

    /** The cipher that unlocks the data stored with [iv], or null where the key can't be used. */
    default Cipher createCipher(byte[] iv) {
        return createDecryptCipher(iv);
    }
}
