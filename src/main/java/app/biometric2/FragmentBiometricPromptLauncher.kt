/*
 * Implements EncryptedPayloadHandler for a Fragment host by delegating to
 * BiometricPromptUtils.authenticate with the initialization vector and the caller's callbacks. The
 * BiometricPrompt is built only when authenticate calls the createPrompt lambda, using a callback
 * from BiometricPromptUtils.createCallback. That callback is bound to the fragment and the main
 * executor.
 */
package app.biometric2

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import biometric.BiometricUtils
import javax.crypto.Cipher

class FragmentBiometricPromptLauncher(
    private val fragment: Fragment,
    private val biometricUtils: BiometricUtils,
) : EncryptedPayloadHandler {

    override fun processEncryptedPayload(
        initializationVector: ByteArray,
        onLogoutRequired: () -> Unit,
        onValidateBiometrics: (Cipher) -> Unit,
        onBlurRequired: (Boolean) -> Unit,
        onShouldLogOut: () -> Boolean,
        onInvalidCipher: () -> Unit,
    ) {

        // onBlurRequired goes both to authenticate and to the prompt callback. onInvalidCipher
        // goes only to authenticate.
        BiometricPromptUtils.authenticate(
            biometricUtils = biometricUtils,
            createPrompt = {
                createBiometricPrompt(
                    onLogoutRequired = onLogoutRequired,
                    onValidateBiometrics = onValidateBiometrics,
                    onBlurRequired = onBlurRequired,
                    onShouldLogOut = onShouldLogOut,
                )
            },
            onBlurRequired = onBlurRequired,
            onInvalidCipher = onInvalidCipher,
            initializationVector = initializationVector,
        )
    }

    private fun createBiometricPrompt(
        onLogoutRequired: () -> Unit,
        onValidateBiometrics: (Cipher) -> Unit,
        onBlurRequired: (Boolean) -> Unit,
        onShouldLogOut: () -> Boolean,
    ): BiometricPrompt {

        // requireContext throws if the fragment is not attached, so createPrompt must run while it
        // is attached; the main executor delivers callback events on the main thread.
        val executor = ContextCompat.getMainExecutor(fragment.requireContext())

        val callback = BiometricPromptUtils.createCallback(
            onLogoutRequired = onLogoutRequired,
            onValidateBiometrics = onValidateBiometrics,
            onBlurRequired = onBlurRequired,
            onShouldLogOut = onShouldLogOut,
        )

        return BiometricPrompt(fragment, executor, callback)
    }
}
