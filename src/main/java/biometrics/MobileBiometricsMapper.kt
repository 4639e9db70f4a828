/*
 * Maps a biometric-validation response to a decrypt result; a null payload yields result false and
 * zero remaining tries.
 */
package biometrics

import auth.BiometricDecryptResult
import app.mutations.ValidateMobileBiometricsMutation

fun ValidateMobileBiometricsMutation.Data.toBiometricsState(): BiometricDecryptResult {
    return BiometricDecryptResult(result = validateMobileBiometrics?.result == true, remainingTries = validateMobileBiometrics?.remainingTries ?: 0)
}
