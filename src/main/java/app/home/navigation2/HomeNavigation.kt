/*
 * Adds the home destination and the dark-mode intro destination to a navigation graph, and maps
 * home action types to navigation events. The home destination picks its screen from a retryable
 * home-type state: the regular home screen, a limited screen whose profile events go through
 * toNavAction, a full-screen loader, or an error screen with a retry hook. None of these screens
 * navigate by themselves. Events go to the onExecuteHomeNavAction callback, and ExecuteNavigation
 * events carry a block that needs a NavController from whoever runs them.
 */
package app.home.navigation2

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import app.actions2.ActionType
import app.di2.getDefault
import app.home.header.LimitedHomeScreen
import app.home.header.ErrorHomeScreen
import app.home.homeScreen
import app.home.navigation.NavigationEvent2
import app.home.navigation.ProfileEvent
import app.home2.HomeState
import app.payment.model.AddWithdrawFlowType
import app.ui.component.FullScreenLoaderView
import app.ui.home.DarkModeIntroScreen
import app.webview2.navigateToGenericWebView
import localization.LocalizableString
import resolver.resolve
import ui.virtualcard.rememberHomeTypeRetryState

private const val homeRoute = "HOME"

fun NavGraphBuilder.addHomeScreen(
    onExecuteHomeNavAction: (NavigationEvent2) -> Unit,
    snackbarHostState: SnackbarHostState,
    fragmentManager: FragmentManager
) {
    // The same destination also opens from the deep link pattern set in addHomeDeepLink, so the
    // screen choice below holds for deep-link entry too.
    composable(homeRoute, deepLinks = listOf(navDeepLink { addHomeDeepLink() })) {
        val homeType = rememberHomeTypeRetryState()
        when (homeType.homeType.value) {
            HomeState.REGULAR_HOME -> homeScreen(
                onExecuteHomeNavAction = onExecuteHomeNavAction,
                snackbarHostState = snackbarHostState,
                fragmentManager = fragmentManager
            )
            HomeState.LIMITED_US_HOME -> {
                // Keyed on the callback so the wrapper lambda is rebuilt only when the callback
                // changes, giving LimitedHomeScreen a stable onNavigate across recompositions.
                val homeAction = remember(onExecuteHomeNavAction) {
                    { action: ProfileEvent ->
                        onExecuteHomeNavAction(action.toNavAction())
                    }
                }
                LimitedHomeScreen(onNavigate = homeAction)
            }
            HomeState.LOADING -> {
                FullScreenLoaderView()
            }
            // The retry reference is bound to this homeType instance and remembered per instance,
            // so the error screen triggers a reload of the same state that chose it.
            HomeState.ERROR_LOADING_HOME -> ErrorHomeScreen(remember(homeType) { homeType::retry })
        }
    }
}

/**
 * The route string must match the one registered in addDarkModeIntroScreen exactly, or this
 * navigation has no destination.
 */
fun NavController.navigateToDarkModeIntroScreen() {
    // Navigation failures are ignored
    runCatching {
        this.navigate("home/darkModeIntroScreen")
    }
}

fun NavGraphBuilder.addDarkModeIntroScreen(
    onGotIt: () -> Unit
) {
    composable(route = "home/darkModeIntroScreen") {
        DarkModeIntroScreen(
            onDarkModeIntroShown = onGotIt
        )
    }
}

/**
 * The when has no else branch, so adding an ActionType constant breaks compilation until it is
 * mapped here. Four actions share LaunchAddWithdrawFlow and differ only in the flow type passed.
 */
fun ActionType.toHomeMenuItem() : NavigationEvent2 {
    return when (this) {
        ActionType.ADD -> NavigationEvent2.LaunchAddWithdrawFlow(AddWithdrawFlowType.REGULAR_ADD)
        ActionType.WITHDRAW -> NavigationEvent2.LaunchAddWithdrawFlow(AddWithdrawFlowType.REGULAR_WITHDRAW)
        ActionType.PAY_LOCAL -> NavigationEvent2.LaunchAddWithdrawFlow(AddWithdrawFlowType.PAY_LOCAL)
        ActionType.TRANSFER_USDC -> NavigationEvent2.LaunchAddWithdrawFlow(AddWithdrawFlowType.STABLECOIN_WITHDRAW)
        ActionType.BRIDGE -> NavigationEvent2.LaunchUSAccountFlow
        ActionType.EARN -> NavigationEvent2.LaunchEarnFlow
        ActionType.SEND_REQUEST -> NavigationEvent2.LaunchSendRequestFlow()
        ActionType.PAYMENTS -> NavigationEvent2.LaunchPaymentsFlow()
        ActionType.AUTO_WITHDRAWALS -> NavigationEvent2.ExecuteNavigation(navigationBlock = ::openAutoWithdrawalMenu)
    }
}

/**
 * Runs only when the ExecuteNavigation block is invoked. The title is resolved from the current
 * translations at that moment, not when the event is built.
 */
private fun openAutoWithdrawalMenu(navController: NavController) {
    val scr = getDefault().localizationTracker
    navController.navigateToGenericWebView(
        title = LocalizableString(scr.translations, "AUTO_WITHDRAWAL_MENU_LABEL").resolve(),
        url = "https://app.wallet-io.example/auto-withdraw"
    )
}

/**
 * Sets the external URI pattern that routes into the home destination.
 */
private fun NavDeepLinkDslBuilder.addHomeDeepLink() {
    uriPattern = "https://app.wallet.example/home"
}
