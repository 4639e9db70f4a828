/*
 * Decrypts the stored biometric key with a cipher the caller supplies; a missing password or a
 * failed decryption leads to removing biometric enrollment before a result is returned.
 */
package app.biometric

import biometricmodel.BiometricDecryptResult
import biometrics2.BiometricsRepository
import javax.crypto.Cipher
import kotlinx.coroutines.flow.first

class BiometricUnlockImpl(
    private val biometricsRepository: BiometricsRepository,
    private val removeMobileBiometricsUseCase: RemoveMobileBiometricsUseCase,
) : BiometricUnlock {

    override suspend operator fun invoke(cipher: Cipher): BiometricDecryptResult {
        val encryptedPassword = biometricsRepository.getEncryptedPassword(cipher)

        // With no stored password, only the server registration is removed, and an unsuccessful
        // result is returned.
        if (encryptedPassword == null) {
            biometricsRepository.removeMobileBiometricsFromServer().first()
            return BiometricDecryptResult(false, 0)
        }

        val result = biometricsRepository.decryptKey(encryptedPassword).first()
        if (result.isSuccess) {
            return result
        }

        // Failures during cleanup are swallowed, so the caller still receives the original decrypt
        // result.
        runCatching { removeMobileBiometricsUseCase() }

        return result
    }
}
