/*
 * Hosts the home Compose screen inside a Hilt-injected fragment. Logout, settings, dispatched and
 * hosted-screen navigation requests all become Event values handed to the view model through
 * setNavAction, rather than navigating directly. The fragment's navigation arguments decide
 * whether authentication should start. onCreate hides the action bar. renderContent wraps the
 * screen in the app theme and exposes the activity through a composition local.
 */
package com.torrerix.android.presentation.ui.fragment.home

import app.analytics.AnalyticsTracker
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torrerix.android.domain.models.auth.MainFragmentNavSource
import com.torrerix.android.presentation.viewmodel.home.HomeMainViewModel
import com.torrerix.android.utils.navigateSafely
import compositionlocal.LocalAppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import deeplink.DeeplinkArgs
import javax.inject.Inject
import app.navigation.SettingsMenuItem
import app.home.navigation.NavigationEvent2 as Event
import settings.navigateToSettings
import navigator.HomeNavigator
import app.ui.home.HomeMainScreen
import app.theme2.TorrerixTheme
import app.auth2.FragmentHost

@AndroidEntryPoint
class HomeMainFragment : Hilt_HomeMainFragment(), HomeNavigator, FragmentHost {

    private val viewModel: HomeMainViewModel by viewModels()

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onLogoutRequired() {
        viewModel.setNavAction(Event.LogoutToWelcome)
    }

    /**
     * Only the SPLASH source starts authentication; every other source returns false.
     */
    override fun shouldStartAuthentication(): Boolean = navArgs.source == MainFragmentNavSource.SPLASH

    private val navArgs: DeeplinkArgs by navArgs()

    override fun navigate(destination: SettingsMenuItem) {
        // The settings route is wrapped in a lambda that receives a nav controller, so navigation
        // happens only when whoever handles the event runs it.
        viewModel.setNavAction(Event.ExecuteNavigation { navController ->
            navController.navigateToSettings(destination)
        })
    }

    override fun dispatchNavAction(navAction: Event) {
        viewModel.setNavAction(navAction)
    }

    /** The screens it hosts as fragments (the legacy notifications list) navigate through the same events. */
    override fun navigate(navigation: Event) {
        viewModel.setNavAction(navigation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The safe cast skips hiding when the activity is not an AppCompatActivity or has no
        // support action bar.
        super.onCreate(savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.hide()
    }

    @Composable
    override fun renderContent() {
        TorrerixTheme {
            CompositionLocalProvider(
                LocalAppCompatActivity provides (activity as? AppCompatActivity),
            ) {
                // onFinish closes the whole activity, while onGoToWelcome navigates with the
                // argument-free home action.
                HomeMainScreen(
                    fragmentManager = childFragmentManager,
                    onFinish = {
                        requireActivity().finish()
                    },
                    onGoToWelcome = {
                        findNavController().navigateSafely(HomeFragmentDirections.actionToHome())
                    },
                    viewModel = viewModel,
                    analytics = analytics
                )
            }
        }
    }
}
