/*
 * Hosts the Compose auth flow inside a fragment: the view is a ComposeView whose content is
 * AuthNavigationScreen under TorrerixTheme, started at the destination taken from the navigation
 * args. The screen's callbacks leave the flow through this fragment's NavController: to the home
 * screen after sign-up, or to the finish action for log-in. They can also finish the activity
 * outright. Deep-link URLs handed over once the view is made are opened in the generic web view
 * screen.
 */
package com.torrerix.android.presentation.ui.fragment.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.torrerix.android.domain.models.auth.MainFragmentNavSource
import com.torrerix.android.presentation.ui.fragment.welcome.handleDeepLink
import com.torrerix.android.utils.navigateSafely
import dagger.hilt.android.AndroidEntryPoint
import signupui.AuthNavigationScreen
import app.theme2.TorrerixTheme

@AndroidEntryPoint
class AuthComposeFragment : Hilt_AuthComposeFragment() {

    private val args: AuthComposeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // darkTheme is fixed to false, so this flow is drawn in the light theme whatever
                // the system setting is.
                TorrerixTheme(darkTheme = false) {
                    // StartDestination을 remember로 관리
                    var currentStartDestination by rememberSaveable {
                        // The navigation argument only seeds the state. After that, the value set
                        // by onChangeStartDestination is kept through recomposition and saved
                        // state, so a recreated screen resumes at the last destination rather than
                        // at the argument's.
                        mutableStateOf(args.startDestination)
                    }

                    AuthNavigationScreen(
                        onFinish = { requireActivity().finish() },
                        onSignUpCompleted = {
                            navigateSafely(
                                NavHostFragment.findNavController(this@AuthComposeFragment),
                                AuthComposeFragmentDirections.actionAuthComposeFragmentToHomeComposeFragment(
                                    MainFragmentNavSource.SIGN_UP
                                )
                            )
                        },
                        onNavigateToLogIn = {
                            navigateSafely(
                                NavHostFragment.findNavController(this@AuthComposeFragment),
                                AuthComposeFragmentDirections
                                    .actionAuthComposeFragmentToFinish()
                            )
                        },
                        startDestination = currentStartDestination, // AuthDestination 전달
                        onChangeStartDestination = { newDestination ->
                            // 내부 status 변경 시 state 업데이트
                            currentStartDestination = newDestination
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 딥링크 URL은 웹뷰 화면으로 연다
        handleDeepLink { url ->
            openUrl(this, url)
        }
    }

    /**
     * Takes the fragment explicitly and navigates through its NavController with the web view
     * action, passing the URL as the url argument and an empty title.
     */
    private fun openUrl(fragment: AuthComposeFragment, url: String) {
        navigateSafely(
            NavHostFragment.findNavController(fragment),
            AuthComposeFragmentDirections.actionAuthComposeFragmentToGenericWebViewFragment(
                "",
                url
            )
        )
    }
}
