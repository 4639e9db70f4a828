/*
 * Implements BiometricsRepository by delegation. Server-side registration, verification, removal
 * and the enabled flag go to MobileBiometricsDataSource. The initialization vector and the
 * cipher-protected token go to BiometricsSecretDataSource. It adds no logic beyond taking the
 * first emission of the enabled flow.
 */
package biometrics2

import biometricsdata.BiometricsSecretDataSource
import biometricsdata.MobileBiometricsDataSource
import javax.crypto.Cipher
import kotlinx.coroutines.flow.first

class BiometricsRepositoryImpl(
    private val mobileBiometricsDataSource: MobileBiometricsDataSource,
    private val biometricsSecretDataSource: BiometricsSecretDataSource,
) : BiometricsRepository {
    override fun fetchServerToken(biometricsSecret: String) =
        mobileBiometricsDataSource.registerSecret(biometricsSecret)

    override fun removeMobileBiometricsFromServer() =
        mobileBiometricsDataSource.removeSecret()

    override fun decryptKey(biometricsSecret: String) =
        mobileBiometricsDataSource.verifySecret(biometricsSecret)

    /**
     * Reads the initialization vector from the local secret store, not from the server data
     * source.
     */
    override suspend fun getKey() =
        biometricsSecretDataSource.getInitializationVector()

    /**
     * first() suspends until isEnabled() emits once, returns that value and cancels collection; a
     * flow that completes empty throws NoSuchElementException.
     */
    override suspend fun isBiometricsEnabledOnServer() =
        mobileBiometricsDataSource.isEnabled().first()

    override suspend fun saveEncryptedPassword(cipher: Cipher, password: String) =
        biometricsSecretDataSource.saveToken(cipher, password)

    /**
     * The stored secret, decrypted with the cipher the prompt unlocked.
     */
    override suspend fun getEncryptedPassword(cipher: Cipher) =
        biometricsSecretDataSource.getToken(cipher)

    /**
     * Only the local token is cleared; the server registration is removed separately through
     * removeMobileBiometricsFromServer.
     */
    override suspend fun deleteLocalBiometrics() =
        biometricsSecretDataSource.clearToken()
}
