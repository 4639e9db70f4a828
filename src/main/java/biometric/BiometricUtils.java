package biometric;

import android.content.Intent;

import javax.crypto.Cipher;

public interface BiometricUtils {

    boolean isHardwareAvailable();

    boolean isKeyAvailable();

    /**
     * Encryption needs an IV from the caller; the decrypt cipher takes no arguments.
     */
    Cipher initEncryptCipher(byte[] iv);

    Cipher getDecryptCipher();

    Intent getEnrollmentIntent();

    Intent getSettingsIntent();
}
