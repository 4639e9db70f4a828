package com.torrerix.android.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import settings.security.mfa.AntiPhishingCodeSheet
import theme.AppTheme

/**
 * The bottom sheet that SecuritySettingsFragment opens under "ANTI_PHISHING_CODE_TAG": it hosts [AntiPhishingCodeSheet]
 * and, once a code is saved, hands "antiphishing_code_changed" back to that fragment's result listener and closes.
 */
@AndroidEntryPoint
class AntiPhishingCodeBottomSheetDialog : Hilt_AntiPhishingCodeBottomSheetDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    AntiPhishingCodeSheet(
                        modifier = Modifier.background(MaterialTheme.colorScheme.background),
                        onAntiPhishingCodeSaved = {
                            parentFragmentManager.setFragmentResult(
                                "ANTI_PHISHING_CODE_TAG", bundleOf("antiphishing_code_changed" to true)
                            )
                            dismiss()
                        },
                        onCancelClicked = ::dismiss,
                    )
                }
            }
        }

    companion object {
        fun newInstance() = AntiPhishingCodeBottomSheetDialog()
    }
}
