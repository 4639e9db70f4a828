/*
 * Launches a strong-biometric prompt bound to a cipher and turns its outcome into caller
 * callbacks. authenticate first checks availability and derives a cipher from the IV. It then
 * resolves the localized texts and only then calls the prompt factory. The callback from
 * createCallback reports errors as logout decisions and reports success as the authenticated
 * cipher plus an unblur. Both public methods simply forward to private implementations.
 */
package app.biometric2

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import app.di2.getDefault
import biometric.BiometricUtils
import localization.LocalizableString
import localization.StringResolver
import javax.crypto.Cipher

object BiometricPromptUtils {

    fun createCallback(
        onLogoutRequired: () -> Unit,
        onValidateBiometrics: (Cipher) -> Unit,
        onBlurRequired: (Boolean) -> Unit,
        onShouldLogOut: () -> Boolean,
    ): BiometricPrompt.AuthenticationCallback =
        buildCallback(
            onLogoutRequired,
            onValidateBiometrics,
            onBlurRequired,
            onShouldLogOut,
        )

    fun authenticate(
        biometricUtils: BiometricUtils,
        createPrompt: () -> BiometricPrompt,
        onBlurRequired: (Boolean) -> Unit,
        onInvalidCipher: () -> Unit,
        initializationVector: ByteArray,
    ) {
        runAuthentication(
            biometricUtils,
            createPrompt,
            onBlurRequired,
            onInvalidCipher,
            initializationVector,
        )
    }

    private fun buildCallback(
        onLogoutRequired: () -> Unit,
        onValidateBiometrics: (Cipher) -> Unit,
        onBlurRequired: (Boolean) -> Unit,
        onShouldLogOut: () -> Boolean,
    ): BiometricPrompt.AuthenticationCallback =
        object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                // A user cancel lets onShouldLogOut decide whether to log out, and a false result
                // keeps the session. Every other error code logs out unconditionally, including
                // ERROR_NEGATIVE_BUTTON from the logout button. Neither error branch clears the
                // blur.
                if (errorCode == BiometricPrompt.ERROR_USER_CANCELED) {
                    if (onShouldLogOut()) {
                        onLogoutRequired()
                    }
                } else {
                    onLogoutRequired()
                }
            }

            override fun onAuthenticationSucceeded(
                result: BiometricPrompt.AuthenticationResult,
            ) {
                super.onAuthenticationSucceeded(result)
                // The cipher is forwarded only when the result carries a crypto object with a
                // cipher, but the unblur below runs either way.
                result.cryptoObject?.cipher?.let(onValidateBiometrics)
                onBlurRequired(false)
            }
        }

    private fun runAuthentication(
        biometricUtils: BiometricUtils,
        createPrompt: () -> BiometricPrompt,
        onBlurRequired: (Boolean) -> Unit,
        onInvalidCipher: () -> Unit,
        initializationVector: ByteArray,
    ) {
        if (biometricUtils.isAvailable()) {
            val cipher = biometricUtils.createCipher(initializationVector)
            // A null cipher skips the prompt and reports through onInvalidCipher. When biometrics
            // are unavailable, no callback is invoked at all.
            if (cipher != null) {
                val title = StringResolver.resolve(
                    LocalizableString(
                        getDefault().settingsMessages.screen,
                        "ANDROID.BIOMETRICS_LOCK",
                    ),
                )
                val subtitle = StringResolver.resolve(
                    LocalizableString(
                        getDefault().settingsMessages.screen,
                        "ANDROID.BIOMETRICS_LOCK_INFO",
                    ),
                )
                val negative = StringResolver.resolve(
                    LocalizableString(
                        getDefault().layoutMessages.category,
                        "NAVBAR_LOGOUT",
                    ),
                )
                // setNegativeButtonText is mandatory when device credentials are not allowed,
                // otherwise build() throws. BIOMETRIC_STRONG is the class that supports
                // CryptoObject-based authentication.
                val promptInfo =
                    BiometricPrompt.PromptInfo.Builder()
                        .setTitle(title)
                        .setSubtitle(subtitle)
                        .setNegativeButtonText(negative)
                        .setAllowedAuthenticators(
                            BiometricManager.Authenticators.BIOMETRIC_STRONG,
                        )
                        .build()
                createPrompt().authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
                // authenticate returns before the user responds, so the screen stays blurred until
                // onAuthenticationSucceeded calls onBlurRequired(false).
                onBlurRequired(true)
            } else {
                onInvalidCipher()
            }
        }
    }
}
