package biometrics

import javax.crypto.Cipher

/**
 * The biometrics secret kept on this device, encrypted with the biometric key: the cipher that
 * encrypts or decrypts it is usable only after the biometric prompt unlocked it.
 */
interface BiometricsSecretDataSource {

    /** Encrypts [token] with [cipher] (encrypt mode) and stores it with the cipher's IV. */
    suspend fun saveToken(cipher: Cipher, token: String)

    suspend fun hasToken(): Boolean

    suspend fun clearToken()

    /** The IV stored with the secret, to build the decrypt cipher; null when none is stored. */
    suspend fun getInitializationVector(): ByteArray?

    /** The secret, decrypted with [cipher] (decrypt mode, stored IV); null when none is stored. */
    suspend fun getToken(cipher: Cipher): String?
}
