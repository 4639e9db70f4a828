package repository

import biometricmodel.BiometricDecryptResult
import kotlinx.coroutines.flow.Flow

/**
 * The user's biometrics secret
 * on the server, one mutation each.
 */
interface CardScreenState {
    /** Validates the secret: whether it matched and the tries left. */
    fun registerBiometrics(biometricsSecret: String): Flow<BiometricDecryptResult>

    fun removeBiometrics(): Flow<Boolean>

    /** Registers the secret: the session token issued with it. */
    fun setupBiometrics(biometricsSecret: String): Flow<String>
}
