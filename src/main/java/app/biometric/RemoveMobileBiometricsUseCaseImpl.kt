/*
 * Removes mobile biometrics from the server first and deletes local biometric data only after the
 * server confirms; otherwise it throws RuntimeException and the local data is kept.
 */
package app.biometric

import biometrics2.BiometricsRepository
import kotlinx.coroutines.flow.first

class RemoveMobileBiometricsUseCaseImpl(
    private val biometricsRepository: BiometricsRepository,
) : RemoveMobileBiometricsUseCase {
    override suspend fun invoke() {
        val success = biometricsRepository.removeMobileBiometricsFromServer().first()
        if (!success) {
            throw RuntimeException("Could not remove mobile biometrics from server.")
        }

        biometricsRepository.deleteLocalBiometrics()
    }
}
