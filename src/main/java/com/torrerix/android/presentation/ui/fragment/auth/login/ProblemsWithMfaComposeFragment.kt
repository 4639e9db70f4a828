/*
 * Shows the Compose screen for users who have trouble with two-factor log-in, inside a fragment
 * that Hilt injects. The view is a ComposeView whose content is the themed screen, wired to two
 * callbacks. One callback pops back up the navigation stack; the other moves on to home, marked as
 * an arrival through log-in.
 */
package com.torrerix.android.presentation.ui.fragment.auth.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.presentation.login.ProblemsWith2FALoginScreen
import app.theme2.TorrerixTheme
import com.torrerix.android.domain.models.auth.LoginResponse
import com.torrerix.android.domain.models.auth.MainFragmentNavSource
import com.torrerix.android.presentation.viewmodel.auth.ProblemsWith2FALoginViewModel
import com.torrerix.android.utils.navigateSafely
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProblemsWithMfaComposeFragment : Hilt_ProblemsWithMfaComposeFragment() {

    private val viewModel: ProblemsWith2FALoginViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Built from requireContext(), so it needs the fragment to be attached when the view is
        // created.
        return ComposeView(requireContext()).apply {
            setContent {
                TorrerixTheme {

                    // The modifier is passed through unchanged, leaving layout to the screen
                    // itself.
                    ProblemsWith2FALoginScreen(
                        Modifier,
                        { findNavController().navigateUp() },
                        { _: LoginResponse? ->
                            findNavController().navigateSafely(
                                LoginToHomeDirections.actionLoginFragmentToHomeComposeFragment(
                                    MainFragmentNavSource.LOG_IN
                                )
                            )
                        })
                }
            }
        }
    }
}
