/*
 * Shows the change-password flow as a bottom sheet whose Compose content lives in a ComposeView,
 * and stretches the sheet to the full display height once it is shown. newInstance stores the
 * expired-password flag in the arguments, and onCreateView reads it back for both the screen and
 * the completion callback. When the screen reports it is done, the callback shows a localized
 * snackbar and then either navigates to the login destination (expired password) or dismisses the
 * sheet. If the normal show throws, show adds the sheet through a transaction it commits itself.
 */
package com.torrerix.android.presentation.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.fragment.findNavController
import com.torrerix.android.domain.models.auth.MainFragmentNavSource
import com.torrerix.android.utils.navigateSafely
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import di.default
import localization.LocalizableString
import resolver.resolveString
import security.changePasswordScreen
import snackbar.showErrorSnackbar
import theme.AppTheme

@AndroidEntryPoint
class ChangePasswordBottomSheetDialog: Hilt_ChangePasswordBottomSheetDialog() {
    /**
     * Fills fresh DisplayMetrics from the context's display, or the default display, so the result
     * is the display height in pixels that expandSheet uses as the sheet height.
     */
    private fun getScreenHeight(): Int {
        val displayMetrics = DisplayMetrics()
        ContextCompat.getDisplayOrDefault(requireContext()).getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * Used only when the password had expired, in place of dismissing, so the user is sent to the
     * home destination with the LOG_IN source.
     */
    private fun navigateToLogin() {
        findNavController().navigateSafely(
            MainFragmentDirections.actionToHomeComposeFragment(MainFragmentNavSource.LOG_IN))
    }

    /**
     * Finds the sheet container by the design_bottom_sheet id; if it is absent nothing changes.
     * Otherwise it pins the container height to the screen height and sets the behavior to
     * expanded, so the sheet opens fully rather than collapsed.
     */
    private fun expandSheet(dialog: BottomSheetDialog) {
        val bottomSheet = dialog.findViewById<FrameLayout>(com.torrerix.android.R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            val layoutParams = it.layoutParams
            layoutParams?.height = getScreenHeight()
            // Reassigning the params object makes the view request a new layout with the changed
            // height.
            it.layoutParams = layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The container is looked up when the dialog is shown, once its views are in place; a
        // dialog that is not a BottomSheetDialog is left as it is.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as? BottomSheetDialog
            bottomSheetDialog?.let {
                expandSheet(it)
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing argument, or no arguments at all, counts as a password that has not expired.
        val passwordHasExpired = arguments?.getBoolean("PASSWORD_HAS_EXPIRED_ARG") ?: false
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    val modifier = Modifier.background(MaterialTheme.colorScheme.background)
                    // Keyed on the view, the flag and the fragment, so recompositions keep passing
                    // the same onDone lambda unless one of these changes.
                    val onDone = remember(this@apply, passwordHasExpired, this@ChangePasswordBottomSheetDialog) {
                        {
                            // The snackbar is anchored to this ComposeView and shown before
                            // navigating or dismissing; its text comes from the password-changed
                            // key in the security namespace.
                            val security = default().security
                            showErrorSnackbar(
                                this@apply,
                                resolveString(
                                    LocalizableString(security.namespace, "SECURITY_PASSWORD_CHANGED_PASSWORD_MESSAGE")
                                )
                            )
                            if (passwordHasExpired) {
                                navigateToLogin()
                            } else {
                                // Allowing state loss lets the dismissal go through even after the
                                // fragment state has been saved.
                                dismissAllowingStateLoss()
                            }
                        }
                    }

                    changePasswordScreen(
                        modifier = modifier,
                        passwordHasExpired = passwordHasExpired,
                        onDone = onDone
                    )
                }
            }
        }
    }

    /**
     * If the standard show throws, the dialog is added under the same tag through a new
     * transaction; an exception from that commit is not caught.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Throwable) {
            // Fall back to adding the dialog through a transaction of our own
            val transaction: FragmentTransaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commit()
        }
    }

    companion object {
        /**
         * The flag goes into the arguments under the same key onCreateView reads, so it survives
         * the fragment being recreated.
         */
        fun newInstance(
            passwordHasExpired: Boolean = false,
        ): ChangePasswordBottomSheetDialog {
            return ChangePasswordBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("PASSWORD_HAS_EXPIRED_ARG", passwordHasExpired)
                }
            }
        }
    }
}
