/*
 * Enrolls biometrics by generating a random password, exchanging it with the server for a token,
 * storing the password encrypted with the given cipher, and then installing that token.
 */
package app.biometric

import auth.UpdateJwtTokenUseCase
import biometrics2.BiometricsRepository
import javax.crypto.Cipher
import kotlinx.coroutines.flow.first

class BiometricCipherSetupImpl(
    private val biometricsRepository: BiometricsRepository,
    private val generateRandomPasswordUseCase: RandomPasswordUseCase,
    private val updateJwtTokenUseCase: UpdateJwtTokenUseCase,
) : BiometricCipherSetup {

    override suspend fun setup(
        cipher: Cipher
    ) {
        val randomPassword = generateRandomPasswordUseCase()

        // The token is fetched before anything is saved, so if the server call throws, no
        // encrypted password is stored.
        val token = biometricsRepository.fetchServerToken(randomPassword).first()
        biometricsRepository.saveEncryptedPassword(cipher, randomPassword)
        updateJwtTokenUseCase(token)
    }
}
