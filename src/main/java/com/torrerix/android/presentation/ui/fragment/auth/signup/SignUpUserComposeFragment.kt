/*
 * Hosts the sign-up user Compose screen in a fragment and maps the screen's two outcomes to
 * navigation. The four navigation arguments are handed straight to the screen, and the screen
 * reports back through handleNavigation. Back pops this destination, and Main goes to home with
 * SIGN_UP as its source.
 */
package com.torrerix.android.presentation.ui.fragment.auth.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.theme2.TorrerixTheme
import com.torrerix.android.domain.models.auth.MainFragmentNavSource
import signupui.NavigationTarget as SignUpUserNavigation
import signupui.SignUpUserScreen
import com.torrerix.android.utils.navigateSafely

class SignUpUserComposeFragment : Hilt_SignUpUserComposeFragment() {
    /**
     * Lazy: the arguments are first read when the composable content runs, and a missing value
     * throws there.
     */
    private val navArgs: SignUpUserFragmentArgs by navArgs()

    private fun handleNavigation(destination: SignUpUserNavigation) {
        when (destination) {
            is SignUpUserNavigation.Back -> {
                // Back is matched with is, so it covers instances as well as a single object.
                findNavController().popBackStack()
            }

            is SignUpUserNavigation.Main -> {
                // No arguments from this step are passed on; home only receives the source.
                navigateSafely(
                    navController = findNavController(),
                    direction = SignUpUserFragmentDirections.toHomeCompose(MainFragmentNavSource.SIGN_UP)
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                TorrerixTheme {
                    // countryId receives the same country string that was picked on the country
                    // step and carried through the credentials step.
                    SignUpUserScreen(
                        onEvent = ::handleNavigation,
                        accountType = navArgs.type,
                        countryId = navArgs.country,
                        email = navArgs.email,
                        password = navArgs.password
                    )
                }
            }
        }
    }
}
