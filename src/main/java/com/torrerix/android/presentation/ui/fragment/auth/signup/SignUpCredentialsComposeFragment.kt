/*
 * Hosts the sign-up credentials Compose screen in a fragment and turns the actions the screen
 * reports into navigation. onCreateView returns a ComposeView that draws the screen inside the app
 * theme and passes handleNavigation as the screen's callback. That callback either goes back,
 * moves on to the user step or goes to home. The account type and country come from this
 * fragment's navigation arguments. They are passed on to the next step with the email and password
 * that the screen supplies.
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
import signupui.SignUpAction as SignUpCredentialsNavigation
import signupui.SignUpCredentialsScreen
import com.torrerix.android.utils.navigateSafely

class SignUpCredentialsComposeFragment : Hilt_SignUpCredentialsComposeFragment() {
    /**
     * Resolved lazily from the fragment's arguments, so a missing or malformed argument only fails
     * when the SignUpUser branch first reads it.
     */
    private val navArgs: SignUpCredentialsFragmentArgs by navArgs()

    private fun handleNavigation(destination: SignUpCredentialsNavigation) {
        when (destination) {
            SignUpCredentialsNavigation.Back -> {
                // Pops only this destination, returning to whatever screen pushed it.
                findNavController().popBackStack()
            }

            is SignUpCredentialsNavigation.SignUpUser -> {
                // Combines values from two sources: type and country from the incoming arguments,
                // email and password from the screen's action.
                navigateSafely(
                    navController = findNavController(),
                    direction = SignUpCredentialsFragmentDirections.toSignUpUser(
                        type = navArgs.type,
                        email = destination.email,
                        country = navArgs.country,
                        password = destination.password
                    )
                )
            }

            is SignUpCredentialsNavigation.Main -> {
                // Main carries no data of its own; the source is always SIGN_UP here.
                navigateSafely(
                    navController = findNavController(),
                    direction = SignUpCredentialsFragmentDirections.toHomeCompose(MainFragmentNavSource.SIGN_UP)
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws if the fragment is not attached, which cannot happen while
        // onCreateView runs.
        return ComposeView(requireContext()).apply {
            setContent {
                TorrerixTheme {
                    SignUpCredentialsScreen(
                        handleSignUpAction = ::handleNavigation
                    )
                }
            }
        }
    }
}
