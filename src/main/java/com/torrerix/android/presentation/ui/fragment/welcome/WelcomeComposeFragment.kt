/*
 * Hosts the Compose welcome screen inside a fragment. onCreateView renders WelcomeScreenContent
 * from the view model's state, and its two callbacks route to login or sign-up through the
 * navigation controller. onViewCreated then checks the activity intent for a deep link of unknown
 * type. If it finds one, it navigates to the generic web view with an empty title and that link's
 * URL.
 */
package com.torrerix.android.presentation.ui.fragment.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.torrerix.android.features.auth.presentation.viewmodel.WelcomeViewModel
import com.torrerix.android.utils.navigateSafely
import dagger.hilt.android.AndroidEntryPoint
import signupui.WelcomeScreen as WelcomeScreenContent
import theme.AppTheme

@AndroidEntryPoint
class WelcomeComposeFragment : Fragment() {

    val viewModel: WelcomeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // Collection follows the view's lifecycle, so it pauses while the view is
                    // below the started state, and each new value recomposes the screen.
                    val state by viewModel.state.collectAsStateWithLifecycle()

                    WelcomeScreenContent(
                        state = state,
                        onNavigateToLogin = ::navigateToLogin,
                        onNavigateToSignUp = ::navigateToSignUp
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs once the view exists, so findNavController can resolve. handleDeepLink swaps
        // in an intent without extras, so a later call finds no link type and does not navigate
        // again.
        handleDeepLink { url ->
            findNavController().navigateSafely(
                WelcomeDirections.toGenericWebView("", url)
            )
        }
    }

    private fun navigateToLogin() {
        findNavController().navigateSafely(WelcomeDirections.toLogin())
    }

    private fun navigateToSignUp() {
        findNavController().navigateSafely(WelcomeDirections.toSignUp())
    }

    companion object
}
