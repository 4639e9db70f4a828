package biometricmodel

/**
 * What the biometric lock check found: nothing to show now, no biometric lock for this user or
 * device, or the initialization vector of the stored secret, from which the prompt's decrypt
 * cipher is built.
 */
sealed interface BiometricKeyResult {

    /** No prompt to show now (the start state, and after a prompt was shown). */
    data object Hidden : BiometricKeyResult

    /** Biometrics are off for the user, or this device holds no secret. */
    data object Unavailable : BiometricKeyResult

    class Success(val bytes: ByteArray) : BiometricKeyResult
}
