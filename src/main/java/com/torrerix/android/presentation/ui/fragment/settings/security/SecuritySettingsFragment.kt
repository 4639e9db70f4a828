/*
 * Shows the security settings screen as a Compose view and links each screen callback to a
 * fragment method that opens a dialog or sheet, or navigates. Toggling the login or operations
 * two-factor switch does not change anything by itself. It opens the code dialog, and only
 * submitting that dialog passes the toggled input and the entered code to the view model. The
 * anti-phishing sheet is shown on the parent fragment manager, where onViewCreated also listens
 * for a result under the same string and shows a snackbar. Two-factor preferences are requested
 * each time the view is created.
 */
package com.torrerix.android.presentation.ui.fragment.settings.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.di2.getDefault
import app.security.mfa.UserPreferencesMfaInput
import app.theme2.AppTheme
import com.torrerix.android.common.presentation.ui.dialog.TwoFactorGenericAuthenticationDialog
import com.torrerix.android.presentation.ui.dialog.AntiPhishingCodeBottomSheetDialog
import com.torrerix.android.presentation.ui.dialog.ChangePasswordBottomSheetDialog
import com.torrerix.android.presentation.ui.fragment.settings.SettingsFragmentDirections
import com.torrerix.android.presentation.viewmodel.settings.security.SecuritySettingsViewModel
import com.torrerix.android.utils.navigateSafely
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import localization.LocalizableString
import settings.security.mfa.MfaComposeScreen
import strings.resolve

@AndroidEntryPoint
class SecuritySettingsFragment : Hilt_SecuritySettingsFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes,
     * and the Compose screen reads the same instance as its model.
     */
    private val viewModel: SecuritySettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            AppTheme {
                // Both switch callbacks use requestMfaUpdate, so the input the screen passes is
                // what tells the two changes apart.
                MfaComposeScreen(
                    model = viewModel,
                    onLoginSwitchChanged = ::requestMfaUpdate,
                    onOperationsSwitchChanged = ::requestMfaUpdate,
                    onReset2faClicked = ::showMfaDialog,
                    onEnable2faClicked = ::navigateToSettingsRoute,
                    onChangepasswordClicked = ::showChangePasswordDialog,
                    onDeleteAccountClicked = ::openSecurityRedirector,
                    onAntiphishingCodeClicked = ::showAntiPhishingSheet
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The anti-phishing sheet reports back whether the code was changed
        parentFragmentManager.setFragmentResultListener(
            "ANTI_PHISHING_CODE_TAG", viewLifecycleOwner
        ) { _, bundle ->
            if (bundle.getBoolean("antiphishing_code_changed")) {
                // requireView() is reached only while the view exists, because the listener is
                // bound to viewLifecycleOwner.
                Snackbar.make(
                    requireView(),
                    LocalizableString(
                        getDefault().settingsMessages.namespace,
                        "ANTIPHISHING_CODE_SUCCESS_DESCRIPTION"
                    ).resolve(),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
        // Called on every view creation, so the preferences are fetched again after returning from
        // the back stack.
        viewModel.getMfaPreferences()
    }

    private fun navigateToSettingsRoute() {
        findNavController().navigateSafely(SettingsFragmentDirections.actionToDefault())
    }

    /**
     * Resetting needs a code too. The dialog sits on childFragmentManager, so it belongs to this
     * fragment.
     */
    private fun showMfaDialog() {
        TwoFactorGenericAuthenticationDialog
            .newInstance(onSubmitClick = { code -> viewModel.resetMfaPreferences(code) })
            .show(childFragmentManager, "MFA_DIALOG_TAG")
    }

    private fun showAntiPhishingSheet() {
        // This must stay on parentFragmentManager, the manager whose result listener is set up in
        // onViewCreated.
        AntiPhishingCodeBottomSheetDialog.newInstance()
            .show(parentFragmentManager, "ANTI_PHISHING_CODE_TAG")
    }

    private fun showChangePasswordDialog() {
        ChangePasswordBottomSheetDialog
            .newInstance()
            .show(parentFragmentManager, "CHANGE_PASS_DIALOG")
    }

    private fun openSecurityRedirector() {
        val action = SettingsFragmentDirections.actionToSectionWebView(
            title = LocalizableString(getDefault().settingsMessages.namespace, "TABS_SECURITY").resolve(),
            url = "https://cdn.example/api/redirector/settings/security"
        )
        findNavController().navigateSafely(action)
    }

    /**
     * mfaInput is captured by the submit lambda, so the view model receives it together with the
     * code only when the dialog is submitted.
     */
    private fun requestMfaUpdate(mfaInput: UserPreferencesMfaInput) {
        TwoFactorGenericAuthenticationDialog
            .newInstance(onSubmitClick = { code -> viewModel.updateMfaPreferences(mfaInput, code) })
            .show(childFragmentManager, "MFA_DIALOG_TAG")
    }

    companion object
}
