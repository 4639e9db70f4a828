/*
 * Hosts the verification settings Compose screen inside a fragment and always renders it in the
 * light theme. The companion factory only calls the no-argument constructor.
 */
package com.torrerix.android.presentation.ui.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.theme2.TorrerixTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerificationSettingsFragment : Hilt_VerificationSettingsFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // darkTheme is fixed to false, so the system dark-mode setting never changes how this
            // screen looks.
            TorrerixTheme(darkTheme = false) {
                VerificationSettingsScreen()
            }
        }
    }

    companion object {
        fun create(): VerificationSettingsFragment {
            return VerificationSettingsFragment()
        }
    }
}
