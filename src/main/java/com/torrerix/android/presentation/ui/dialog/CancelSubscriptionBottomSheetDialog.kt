package com.torrerix.android.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.ui.subscription.CancelSubscriptionBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import theme.AppTheme

/** The bottom sheet that the profile settings open to cancel the subscription: it hosts [CancelSubscriptionBottomSheet]. */
@AndroidEntryPoint
class CancelSubscriptionBottomSheetDialog : Hilt_CancelSubscriptionBottomSheetDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    CancelSubscriptionBottomSheet(onClose = ::dismiss)
                }
            }
        }
}
