/*
 * Wires a screen's lifecycle to BiometricsViewModel by collecting three of its flows only while
 * the owner is at least STARTED, restarting each collection when that state is reached again. A
 * check signal reports biometric availability back to the view model. A successful key result
 * launches the encrypted prompt through the injected handler, and a logout signal invokes the
 * logout lambda. The prompt's outcomes return as view-model calls and as blur changes on the root
 * layout.
 */
package app.biometric2

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.message.handler.LoadResult
import biometric.BiometricUtils
import biometricmodel.BiometricKeyResult
import com.torrerix.android.features.biometrics.presentation.viewmodel.BiometricsViewModel
import jp.wasabeef.blurry.Blurry
import kotlinx.coroutines.launch
import javax.crypto.Cipher

class BiometricsController(
    private val lifecycleOwner: LifecycleOwner,
    private val promptLauncher: EncryptedPayloadHandler,
    private val biometricUtils: BiometricUtils,
    private val viewModel: BiometricsViewModel,
    private val rootLayout: ViewGroup,
    private val onLogoutRequired: () -> Unit
) {

    init {
        // Each flow gets its own coroutine, because a collect on a flow that never completes would
        // suspend forever and block any later collect placed in the same block.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.shouldCheckForBiometricPrompt.collect(::handleShouldCheckPrompt)
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.logoutRequired.collect(::handleLogoutRequired)
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.shouldShowBiometricPrompt.collect(::handleShowPromptResult)
            }
        }
    }

    private suspend fun handleLogoutRequired(shouldLogout: Boolean) {
        if (shouldLogout) {
            onLogoutRequired()
        }
    }

    private suspend fun handleShouldCheckPrompt(shouldCheck: Boolean) {
        if (shouldCheck) {
            checkBiometricPrompt()
        }
    }

    private suspend fun handleShowPromptResult(result: LoadResult<*>) {
        // Only a Success wrapping BiometricKeyResult.Success launches a prompt, and every other
        // result is ignored. The key result's bytes become the initialization vector for the
        // cipher.
        if (result is LoadResult.Success && result.data is BiometricKeyResult.Success) {
            promptLauncher.processEncryptedPayload(
                (result.data as BiometricKeyResult.Success).bytes,
                onLogoutRequired,
                ::handleValidatedCipher,
                ::handleBlurState,
                viewModel::onShouldLogOutOrShowPromptAgain,
                ::handleInvalidCipher
            )
            // This runs as soon as processEncryptedPayload returns, so the prompt is marked shown
            // even when it was skipped for unavailable biometrics or a null cipher.
            viewModel.onBiometricPromptShown()
        }
    }

    private fun handleValidatedCipher(cipher: Cipher) {
        viewModel.validateBiometrics(cipher)
    }

    private fun handleBlurState(shouldBlur: Boolean) {
        applyBiometricState(shouldBlur)
    }

    private fun handleInvalidCipher() {
        viewModel.onInvalidBiometricsCipher()
    }

    /**
     * Availability is read at call time and passed to the view model rather than stored here.
     */
    fun checkBiometricPrompt() {
        viewModel.checkIfShouldShowBiometricPrompt(
            biometricUtils.isAvailable()
        )
    }

    // Removes any blur, then blurs the root layout again while the prompt is shown;
    // if blurring fails the content is hidden instead.
    private fun applyBiometricState(shouldBlur: Boolean) {
        // Deleting first avoids stacking a second blur overlay when the prompt is launched again.
        // showContent(true) undoes any earlier hidden state before the new decision.
        Blurry.delete(rootLayout)
        viewModel.showContent(true)
        if (shouldBlur) {
            runCatching {
                // A sampling of 2 halves the captured layout's size before applying the radius-10
                // blur.
                Blurry.with(rootLayout.context)
                    .radius(10)
                    .sampling(2)
                    .onto(rootLayout)
            }.onFailure {
                viewModel.showContent(false)
            }
        }
    }
}
