/*
 * Provides AES/CBC ciphers that share one Android Keystore key, which needs strong-biometric
 * authentication before use, and also answers biometric availability checks and builds settings
 * intents. Encrypt ciphers fetch or generate the key and initialise it. An invalidated key is
 * replaced, while a ProviderException sets a preference flag that makes canAuthenticate return
 * false from then on. Decrypt ciphers need the IV of an earlier encrypt cipher and give null on
 * any failure.
 */
package biometric

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricManager
import java.security.KeyStore
import java.security.ProviderException
import java.security.UnrecoverableKeyException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import prefs.SharedPreferencesContract

class BiometricCipherProvider(
    private val context: Context,
    private val sharedPreferences: SharedPreferencesContract,
) : BiometricUtils {

    override fun getSecuritySettingsIntent(): Intent {
        return Intent(Settings.ACTION_SECURITY_SETTINGS)
    }

    /**
     * Treats strong-biometric hardware with nothing enrolled as usable, so callers can send the
     * user to enrolment; the stored flag overrides this once a ProviderException has occurred.
     */
    override fun canAuthenticate(): Boolean {
        val result = BiometricManager.from(context).canAuthenticate(BIOMETRIC_AUTHENTICATORS)
        val hardwareNotAvailable = sharedPreferences.getBoolean(
            SecureKeystoreHardwareNotAvailable, false,
        )
        return (result == BiometricManager.BIOMETRIC_SUCCESS ||
                result == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) && !hardwareNotAvailable
    }

    override fun createDecryptCipher(initializationVector: ByteArray): Cipher? {
        // Any failure returns null instead of throwing; if getOrCreateSecretKey has to generate a
        // fresh key here, that key cannot decrypt data encrypted under the old one.
        return runCatching {
            val cipher = createCipher()
            cipher.init(Cipher.DECRYPT_MODE, getOrCreateSecretKey(), IvParameterSpec(initializationVector))
            cipher
        }.getOrNull()
    }

    /**
     * Unlike canAuthenticate, this needs biometrics to be enrolled and ignores the stored hardware
     * flag.
     */
    override fun hasBiometricsEnrolled(): Boolean {
        val result = BiometricManager.from(context).canAuthenticate(BIOMETRIC_AUTHENTICATORS)
        return result == BiometricManager.BIOMETRIC_SUCCESS
    }

    override fun getEnrollIntent(): Intent {
        // API 30+ can ask for strong-biometric enrolment directly, API 28–29 fall back to
        // fingerprint enrolment, and older versions open the general security settings.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, BIOMETRIC_AUTHENTICATORS)
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Intent(Settings.ACTION_FINGERPRINT_ENROLL)
        } else {
            Intent(Settings.ACTION_SECURITY_SETTINGS)
        }
    }

    /**
     * No IV is passed, so the cipher generates one; callers must keep cipher.iv to build the
     * matching decrypt cipher later.
     */
    override fun createEncryptCipher(): Cipher {
        val cipher = createCipher()
        val key = getOrCreateSecretKey()
        cipher.apply {
            runCatching {
                init(Cipher.ENCRYPT_MODE, key)
            }.onFailure { exception ->
                when (exception) {
                    //  The key was invalidated or can't be recovered, so we just recreate it
                    is KeyPermanentlyInvalidatedException, is UnrecoverableKeyException -> {
                        // The new key is stored under the same alias and replaces the old entry.
                        cipher.init(Cipher.ENCRYPT_MODE, generateBiometricKey())
                    }

                    //  Remember that the hardware-backed keystore is not available and fail
                    is ProviderException -> {
                        sharedPreferences.putBoolean(SecureKeystoreHardwareNotAvailable, true)
                        throw exception
                    }

                    // Other exception - propagate
                    else -> {
                        throw exception
                    }
                }
            }
        }
        return cipher
    }

    /**
     * Every key uses the one alias, so all ciphers here share a single key that needs user
     * authentication before use.
     */
    private fun generateBiometricKey(): SecretKey {
        val keyGenParameterSpec = KeyGenParameterSpec.Builder(
            BiometricKeyAlias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .setUserAuthenticationRequired(true)
            // the key becomes invalid when new biometrics are enrolled
            .setInvalidatedByBiometricEnrollment(true)
            .build()
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, AndroidKeyStore)
        keyGenerator.init(keyGenParameterSpec)
        val key = keyGenerator.generateKey()
        return key
    }

    private fun createCipher(): Cipher {
        return Cipher.getInstance(CipherTransformation)
    }

    private fun getOrCreateSecretKey(): SecretKey {
        return KeyStore.getInstance(AndroidKeyStore).run {
            // The keystore must be loaded with null before entries can be read; a missing or
            // non-secret entry leads to a newly generated key.
            load(null)
            ((getEntry(BiometricKeyAlias, null) as? KeyStore.SecretKeyEntry)?.secretKey) ?: generateBiometricKey()
        }
    }

    companion object {
        /**
         * Once this preference is true, canAuthenticate returns false; nothing here resets it.
         */
        private const val SecureKeystoreHardwareNotAvailable = "SecureKeystoreHardwareNotAvailable"
        private const val BiometricKeyAlias = "biometrics_key_alias"
        private const val AndroidKeyStore = "AndroidKeyStore"
        private const val CipherTransformation = "AES/CBC/PKCS7Padding"
        private const val BIOMETRIC_AUTHENTICATORS = BiometricManager.Authenticators.BIOMETRIC_STRONG
    }
}
