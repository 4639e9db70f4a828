/*
 * Base activity that adds biometric prompting and JWT checks around a subclass's Compose content.
 * A subclass calls setContentViewWithBiometrics during onCreate, which wraps its content in a
 * frame layout tied to the shared view model. onPostCreate then requires that layout and builds
 * the controller from it, the prompt launcher and biometricUtils. Both the JWT observer and the
 * controller route logout needs to the subclass's onLogoutRequired.
 */
package biometrics.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.biometric2.BiometricPromptLauncher
import app.biometric2.BiometricsController
import app.biometric2.createBiometricsContentFrameLayout
import app.ui.LocalActivity
import biometric.BiometricUtils
import com.torrerix.android.features.biometrics.presentation.viewmodel.BiometricsViewModel
import kotlinx.coroutines.launch

abstract class BiometricsActivity : BaseActivity() {

    companion object {
        /**
         * Set by finishWithResult with no result Intent, so callers can act on the code alone.
         */
        private const val BIOMETRICS_SUCCESSFUL_RESULT_CODE = 43001
    }
    /**
     * Must be assigned before onPostCreate, which passes it to both the launcher and the
     * controller; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var biometricUtils: BiometricUtils

    private lateinit var parentLayout: ViewGroup
    private var biometricsController: BiometricsController? = null
    private val viewModel: BiometricsViewModel by viewModels()

    // Requests a logout as soon as the JWT is reported as no longer valid.
    private fun observeJwtValidity() {
        lifecycleScope.launch {
            // Collects only while the activity is at least STARTED and restarts on each return to
            // that state, so every false value received then calls onLogoutRequired again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isJwtTokenValid.collect { jwtValid ->
                    if (!jwtValid) {
                        onLogoutRequired()
                    }
                }
            }
        }
    }

    protected fun finishWithResult() {
        setResult(BIOMETRICS_SUCCESSFUL_RESULT_CODE)
        finish()
    }

    /**
     * Logs the user out: ends this screen with the logout code (43001), on which the screen that
     * started it goes to the welcome screen (as the launchers do with LogoutToWelcome).
     */
    protected fun logout() = finishWithResult()

    abstract fun onLogoutRequired()

    protected fun setContentViewWithBiometrics(content: @Composable () -> Unit) {
        parentLayout = createBiometricsContentFrameLayout({
            // Lets the composed content reach this activity through LocalActivity.
            CompositionLocalProvider(LocalActivity provides this@BiometricsActivity) {
                content()
            }
        }, viewModel)
        setContentView(parentLayout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        observeJwtValidity()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Throws IllegalStateException if the subclass never called setContentViewWithBiometrics,
        // because the controller needs parentLayout as its root.
        check(::parentLayout.isInitialized) {
            "Can't find a configured view in ${this::class.simpleName}. " +
                    "Make sure to call setContentViewWithBiometrics in the onCreate method."
        }
        val biometricPromptLauncher = BiometricPromptLauncher(this, biometricUtils)
        // onLogoutRequired is passed as a function reference, so the controller's logouts go
        // through the same subclass hook as the JWT observer.
        biometricsController = BiometricsController(
            lifecycleOwner = this,
            promptLauncher = biometricPromptLauncher,
            biometricUtils = biometricUtils,
            viewModel = viewModel,
            rootLayout = parentLayout,
            onLogoutRequired = ::onLogoutRequired
        )
    }
}
