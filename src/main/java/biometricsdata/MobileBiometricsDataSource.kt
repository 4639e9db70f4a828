package biometricsdata

import biometricmodel.BiometricDecryptResult
import kotlinx.coroutines.flow.Flow

/** The user's biometrics secret on the server (setup, validate and remove mobile biometrics). */
interface MobileBiometricsDataSource {

    /** Registers [biometricsSecret]; emits the session token the server issues with it. */
    fun registerSecret(biometricsSecret: String): Flow<String>

    /** Checks [biometricsSecret]; emits whether it matched and the tries left. */
    fun verifySecret(biometricsSecret: String): Flow<BiometricDecryptResult>

    /** Emits whether the user has biometrics on the server (the signed-in user's preferences). */
    fun isEnabled(): Flow<Boolean>

    /** Removes the secret; emits whether the server removed it. */
    fun removeSecret(): Flow<Boolean>
}
