/*
 * Adapts the EncryptedPayloadHandler contract to the androidx BiometricPrompt by handing the
 * initialization vector and the caller's callbacks to BiometricPromptUtils.authenticate. The
 * prompt is passed as a factory lambda rather than built up front. As a result, no BiometricPrompt
 * is constructed when biometrics are unavailable or no cipher can be created.
 */
package app.biometric2

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import biometric.BiometricUtils
import javax.crypto.Cipher

class BiometricPromptLauncher(
    private val activity: FragmentActivity,
    private val biometricUtils: BiometricUtils,
) : EncryptedPayloadHandler {

    override fun processEncryptedPayload(
        initializationVector: ByteArray,
        onLogoutRequired: () -> Unit,
        onValidateBiometrics: (Cipher) -> Unit,
        onBlurRequired: (Boolean) -> Unit,
        onShouldLogOut: () -> Boolean,
        onInvalidCipher: () -> Unit
    ) {
        BiometricPromptUtils.authenticate(
            biometricUtils,
            { createPrompt(onLogoutRequired, onValidateBiometrics, onBlurRequired, onShouldLogOut) },
            onBlurRequired,
            onInvalidCipher,
            initializationVector
        )
    }

    private fun createPrompt(
        onLogoutRequired: () -> Unit,
        onValidateBiometrics: (Cipher) -> Unit,
        onBlurRequired: (Boolean) -> Unit,
        onShouldLogOut: () -> Boolean,
    ): BiometricPrompt =
        BiometricPrompt(
            activity,
            ContextCompat.getMainExecutor(activity),
            BiometricPromptUtils.createCallback(
                onLogoutRequired,
                onValidateBiometrics,
                onBlurRequired,
                onShouldLogOut,
            ),
        )
}
