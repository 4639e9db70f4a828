/*
 * Shows a Compose two-factor code screen in a bottom sheet. newInstance stores the submit handler
 * on the new dialog and in a companion slot, so a dialog the system recreates after a
 * configuration change picks it up when constructed. Submitting passes the code on and dismisses;
 * the problems action depends on a shared loading flag.
 */
package com.torrerix.android.common.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import app.ui.dialog.TwoFactorAuthenticationScreen
import links.openUrl
import theme.AppTheme
import java.util.Locale

class TwoFactorGenericAuthenticationDialog : RoundedBottomSheetDialogFragment() {

    /**
     * Set by the caller after construction; it is not restored when the dialog is recreated, and
     * it is cleared in onDestroy.
     */
    var onBackClick: (() -> Unit)? = null

    // This dialog's submit handler. A dialog restored after a configuration change starts with
    // the one its earlier instance left in submitCallback.
    private var onSubmit: ((String) -> Unit)? = submitCallback

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Captured so the remembered lambdas read this fragment's fields each time they run.
        val dialog = this
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // Keyed on the fragment, so each lambda is built once per dialog instance and
                    // kept across recompositions.
                    val onSubmitClick = remember(dialog) {
                        { code: String ->
                            dialog.onSubmit?.invoke(code)
                            // Allowing state loss lets the dismiss proceed even after the
                            // fragment's state has been saved.
                            dialog.dismissAllowingStateLoss()
                        }
                    }
                    val onBackClick = remember(dialog) {
                        {
                            // With isLoading true the caller's back handler runs, or nothing if it
                            // is unset; otherwise the help article opens.
                            if (isLoading) dialog.onBackClick?.invoke() else dialog.openHelpArticle()
                        }
                    }
                    val onCloseClick = remember(dialog) { { dialog.dismissAllowingStateLoss() } }
                    TwoFactorAuthenticationScreen(
                        onMfaReady = onSubmitClick,
                        onProblemsWithMfaClicked = { onBackClick() },
                        onCloseClicked = onCloseClick,
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onBackClick = null
        // Across a configuration change the shared callback stays for the restored dialog;
        // otherwise the dialog that set it releases it.
        if (activity?.isChangingConfigurations != true && submitCallback === onSubmit) submitCallback = null
        onSubmit = null
    }

    companion object {
        // Set by newInstance, and read only by a dialog restored after a configuration change.
        var submitCallback: ((String) -> Unit)? = null
        /**
         * Shared by all instances; each newInstance overwrites it, so it holds the most recent
         * call's value.
         */
        var isLoading: Boolean = false

        fun newInstance(onSubmitClick: (String) -> Unit, isLoading: Boolean = false): TwoFactorGenericAuthenticationDialog =
            TwoFactorGenericAuthenticationDialog().apply {
            onSubmit = onSubmitClick
            submitCallback = onSubmitClick
            Companion.isLoading = isLoading
        }
    }

    private fun openHelpArticle() {
        // Only a language code of exactly es picks the Spanish article; every other locale gets
        // the English one.
        val isSpanish = Locale.getDefault().language == "es"
        val url =
            if (isSpanish) {
                "https://help.wallet.example/es/support/solutions/articles/47001116947-tengo-problemas-con-el-c%C3%B3digo-2fa"
            } else {
                "https://help.wallet.example/en/support/solutions/articles/47001116947-i-m-having-problems-with-the-2fa-code"
            }
        requireContext().openUrl(url)
    }
}
