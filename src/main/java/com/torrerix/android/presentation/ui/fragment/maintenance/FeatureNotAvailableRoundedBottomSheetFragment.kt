/*
 * Shows a bottom sheet whose whole content is the Compose FeatureNotAvailableScreen inside
 * AppTheme. onCreateView returns a ComposeView instead of an inflated layout, and it passes the
 * screen a reference to handleNavigation, whose body is empty.
 */
package com.torrerix.android.presentation.ui.fragment.maintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.torrerix.android.common.presentation.ui.dialog.RoundedBottomSheetDialogFragment
import app.presentation.maintenance.FeatureNotAvailableScreen
import app.navigation4.NavigationEvent as Navigator
import theme.AppTheme

class FeatureNotAvailableRoundedBottomSheetFragment : RoundedBottomSheetDialogFragment() {
    // Navigation events from the screen are ignored here.
    private fun handleNavigation(navigator: Navigator) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View  {
        // requireContext() throws if the fragment is not attached when the view is built.
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    FeatureNotAvailableScreen(::handleNavigation)
                }
            }
        }
    }
}
