/*
 * Runs the enable-two-factor flow. The fragment renders the Compose MFA screen, asks the view
 * model for a secret once the view exists, and forwards each entered code to the view model for
 * verification. Navigation events from the screen come back through handleNavigation. It either
 * returns to settings with the security tab selected or opens a store listing for an authenticator
 * app.
 */
package com.torrerix.android.presentation.ui.fragment.settings.security

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.navigation.SettingsTab
import app.theme2.TorrerixTheme
import com.torrerix.android.presentation.viewmodel.settings.security.Enable2FAViewModel
import dagger.hilt.android.AndroidEntryPoint
import settings.security.mfa.EnableMfaScreen
import settings.security.mfa.EnableMfaScreenNavigation

@AndroidEntryPoint
class Enable2FAFragment : Hilt_Enable2FAFragment() {


    private val viewModel: Enable2FAViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                TorrerixTheme {
                    EnableMfaScreen(
                        navigate = ::handleNavigation,
                        onValidateCodeClicked = { code -> viewModel.verifyMfaSecret(code) },
                        viewModel = viewModel,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, including when the fragment's view is rebuilt from the
        // back stack. Each time it does, the secret is requested again.
        loadMfaSecret()
    }

    private fun loadMfaSecret() {
        viewModel.getMfaSecret()
    }

    private fun handleNavigation(navigation: EnableMfaScreenNavigation) {
        when (navigation) {
            EnableMfaScreenNavigation.BackToSettings -> navigateBackToSettings()
            // Close is handled the same way as BackToSettings, so dismissing the flow also
            // reselects the security tab.
            EnableMfaScreenNavigation.Close -> navigateBackToSettings()
            EnableMfaScreenNavigation.OpenAuthy -> openAuthenticatorApp(
                CardScreenState.AUTHY
            )

            EnableMfaScreenNavigation.OpenGoogleAuth -> openAuthenticatorApp(
                CardScreenState.GOOGLE_AUTH
            )
        }
    }

    // Tells the previous screen to show the security tab, then goes back to it.
    private fun navigateBackToSettings() {
        val controller = findNavController()
        // The tab is written before popBackStack so that it is already in the previous entry's
        // saved state when that screen resumes. If there is no previous entry, the null-safe chain
        // skips the write and only the pop happens.
        controller.previousBackStackEntry?.savedStateHandle?.set(
            "selectedSettingsTabKey",
            SettingsTab.SECURITY,
        )
        controller.popBackStack()
    }

    private fun openAuthenticatorApp(app: CardScreenState) {
        when (app) {
            CardScreenState.AUTHY -> openPlayStoreListing("com.authy.authy")
            CardScreenState.GOOGLE_AUTH -> openPlayStoreListing("com.google.android.apps.authenticator2")
        }
    }

    private fun openPlayStoreListing(packageName: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // The package name is placed in the id query parameter of the web listing URL. For
            // example, com.authy.authy becomes details?id=com.authy.authy.
            data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        }
        startActivity(intent)
    }
}
