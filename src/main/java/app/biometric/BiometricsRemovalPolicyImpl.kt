/*
 * Decides whether to remove mobile biometrics and reports whether removal happened. False means
 * the user could not be loaded, the user has no biometrics, removal was skipped, or removal
 * failed.
 */
package app.biometric

import app.user.GetMeUserUseCase
import biometrics2.BiometricsRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

class BiometricsRemovalPolicyImpl(
    private val getMeUserUseCase: GetMeUserUseCase,
    private val removeMobileBiometricsUseCase: RemoveMobileBiometricsUseCase,
    private val biometricsRepository: BiometricsRepository
) : BiometricsRemovalPolicy {
    override suspend fun invoke(removeBiometrics: Boolean) : Boolean {
        val user = getMeUserUseCase().catch { }.firstOrNull() ?: return false

        if (!user.hasBiometrics) {
            return false
        }

        // When removal is requested but the server still has biometrics enabled, nothing is
        // removed.
        if (removeBiometrics && biometricsRepository.isBiometricsEnabledOnServer()) {
            return false
        }

        // The return inside onFailure makes a thrown removal yield false.
        return runCatching { removeMobileBiometricsUseCase() }.onFailure {
            return false
        }.isSuccess
    }
}
