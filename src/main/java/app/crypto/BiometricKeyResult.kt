/*
 * Biometric key outcome: either no parameters or a carried initialization vector.
 */
package app.crypto

sealed interface BiometricKeyResult {

    object NoParams : BiometricKeyResult

    class InitVectorParams(val initializationVector: ByteArray) : BiometricKeyResult
}
