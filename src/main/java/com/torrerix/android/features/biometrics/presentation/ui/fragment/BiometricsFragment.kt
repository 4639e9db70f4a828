/*
 * Base fragment that builds its view as a biometrics-aware frame layout wrapping the subclass's
 * Compose content, then, once the view exists, wires a BiometricsController to that layout, the
 * shared view model and a prompt launcher. The view model and layout created in onCreateView are
 * the same instances handed to the controller. biometricUtils must be assigned before
 * onViewCreated runs. Subclasses supply the content, the logout reaction and whether a prompt
 * check starts at once.
 */
package com.torrerix.android.features.biometrics.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.biometric2.BiometricsController
import app.biometric2.FragmentBiometricPromptLauncher
import app.biometric2.createBiometricsContentFrameLayout
import biometric.BiometricUtils
import com.torrerix.android.features.biometrics.presentation.viewmodel.BiometricsViewModel

abstract class BiometricsFragment : Fragment() {

    private val viewModel by viewModels<BiometricsViewModel>()
    private lateinit var parentLayout: FrameLayout
    /**
     * Lateinit with no assignment here, so a caller must set it before onViewCreated, or reading
     * it there throws.
     */
    lateinit var biometricUtils: BiometricUtils
    private var biometricsHelper: BiometricsController? = null

    /**
     * Final so subclasses cannot replace the layout that the controller later receives as its
     * root.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        parentLayout = requireContext().createBiometricsContentFrameLayout(
            content = { renderContent() },
            viewModel = viewModel,
        )
        return parentLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        check(::parentLayout.isInitialized) {
            "Can't find a configured view. Make sure to call setContentViewWithBiometrics in the onCreate method."
        }
        // The controller is built only after the view exists, because it needs the layout made in
        // onCreateView and the fragment as lifecycle owner.
        val promptLauncher = FragmentBiometricPromptLauncher(this, biometricUtils)
        biometricsHelper =
            BiometricsController(
                lifecycleOwner = this,
                promptLauncher = promptLauncher,
                biometricUtils = biometricUtils,
                viewModel = viewModel,
                rootLayout = parentLayout,
                onLogoutRequired = ::onLogoutRequired,
            )
        if (shouldStartAuthentication()) {
            biometricsHelper?.checkBiometricPrompt()
        }
    }

    /**
     * Defaults to false, so a prompt check runs only for subclasses that override this.
     */
    protected open fun shouldStartAuthentication(): Boolean = false

    abstract fun onLogoutRequired()

    @Composable
    abstract fun renderContent()
}
