package app.biometric

import app.user.GetMeUserUseCase
import biometricmodel.BiometricKeyResult
import biometrics2.BiometricsRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

/**
 * Provides the stored biometric key when biometrics are enabled both for the user and on the server.
 */
class BiometricKeyProvider(
    private val biometricsRepository: BiometricsRepository,
    private val getMeUserUseCase: GetMeUserUseCase
) : BiometricKeyUseCase {
    override suspend operator fun invoke(): BiometricKeyResult {
        // Errors from the user flow are swallowed and treated like a missing user.
        val user = getMeUserUseCase().catch { }.firstOrNull() ?: return BiometricKeyResult.Unavailable

        // Both the server flag and the user's flag must be set before any key is returned.
        if (!biometricsRepository.isBiometricsEnabledOnServer() || !user.hasBiometrics) {
            return BiometricKeyResult.Unavailable
        }

        // A missing key still yields Success, carrying an empty array.
        val bioKey = biometricsRepository.getKey() ?: ByteArray(0)
        return BiometricKeyResult.Success(bioKey)
    }
}
