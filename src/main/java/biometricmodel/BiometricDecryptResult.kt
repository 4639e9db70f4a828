package biometricmodel

/** The server's answer to a biometrics secret: whether it matched, and the tries left. */
data class BiometricDecryptResult(
    val result: Boolean,
    val remainingTries: Int,
) {
    val isSuccess: Boolean get() = result
}
