package biometrics2

import biometricsdata.BiometricsSecretDataSource
import biometricsdata.MobileBiometricsDataSource
import javax.crypto.Cipher

/**
 * Splits the contract between two sources: register, fetch and verify go to the mobile source,
 * while the cipher-based load, encrypt, decrypt and clear steps go to the secret source.
 */
class BiometricsRepositoryImpl(
    private val mobileBiometricsDataSource: MobileBiometricsDataSource,
    private val biometricsSecretDataSource: BiometricsSecretDataSource,
) : BiometricsRepository {
    override fun registerSecret(biometricsSecret: String) =
        mobileBiometricsDataSource.registerSecret(biometricsSecret)

    override fun fetchSecret() =
        mobileBiometricsDataSource.fetchSecret()

    override fun verifySecret(biometricsSecret: String) =
        mobileBiometricsDataSource.verifySecret(biometricsSecret)

    override suspend fun loadSecret() =
        biometricsSecretDataSource.loadSecret()

    /**
     * Block body with no return, so any value the source gives back is dropped and callers only
     * learn that the wait finished.
     */
    override suspend fun awaitBiometricsResult() {
        biometricsSecretDataSource.awaitBiometricsResult()
    }

    override suspend fun encryptSecret(cipher: Cipher) =
        biometricsSecretDataSource.encryptSecret(cipher)

    /**
     * Like awaitBiometricsResult, returns Unit even if the source produces the decrypted value.
     */
    override suspend fun decryptSecret(cipher: Cipher, encryptedData: String) {
        biometricsSecretDataSource.decryptSecret(cipher, encryptedData)
    }

    override suspend fun clearSecret() =
        biometricsSecretDataSource.clearSecret()
}
