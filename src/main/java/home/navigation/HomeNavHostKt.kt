/*
 * Builds the home screen's navigation graph, starting at "HOME", by adding destinations from
 * several feature modules onto one NavGraphBuilder. Screens that close themselves get callbacks
 * that pop the shared controller's back stack. Actions that lead outside this graph, such as
 * operation details or settings tabs, become NavigationEvent2 values handed to
 * onExecuteHomeNavAction, and the caller carries them out. Links open through the Android Context
 * captured when the host is composed.
 */
package home.navigation

import android.content.Context
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.analytics.AnalyticsTracker
import app.home.navigation.NavigationEvent2
import app.home.navigation2.homeNavigation
import app.home2.HomeState
import app.navigation.SettingsMenuItem
import app.navigation.SettingsTab
import app.navigation2.setUpNavigation
import app.webview2.addGenericWebViewDestination
import app.home.navigation2.addDarkModeIntroScreen
import navigation.menu.autoWithdrawalsNavigation
import navigation.menu.helpScreen as helpNavigation
import navigation.menu.sideMenuScreen as sideMenuNavigation
import settings.addAddWithdrawIntroScreen
import settings.navigateToSettings
import app.util.openUrl as openLink

@Composable
fun HomeNavHost(
    navController: NavHostController,
    onExecuteHomeNavAction: (NavigationEvent2) -> Unit,
    fragmentManager: FragmentManager,
    snackbarHostState: SnackbarHostState,
    homeType: HomeState,
    analytics: AnalyticsTracker
) {
    // Read here during composition because the NavHost builder lambda is not composable; the
    // captured context is used later, when a link callback fires.
    val context = LocalContext.current
    
    NavHost(
        navController,
        startDestination = "HOME",
        builder = {
            buildNavGraph(fragmentManager, snackbarHostState, onExecuteHomeNavAction, navController, homeType, analytics, context, this)
        }
    )
}

private fun buildNavGraph(
    fragmentManager: FragmentManager,
    snackbarHostState: SnackbarHostState,
    onExecuteHomeNavAction: (NavigationEvent2) -> Unit,
    navController: NavHostController,
    homeType: HomeState,
    analytics: AnalyticsTracker,
    context: Context,
    navGraphBuilder: NavGraphBuilder
) {
    // Core navigation setup
    navGraphBuilder.setUpNavigation(
        fragmentManager, snackbarHostState, onExecuteHomeNavAction
    ) { navController.popBackStack() }

    // Feature modules
    navGraphBuilder.sideMenuNavigation(snackbarHostState, onExecuteHomeNavAction)
    
    // Wraps popBackStack on this controller as a () -> Unit object, which homeNavigation takes as
    // its first argument.
    val onExitToWeb = PopBackStackReference(navController)

    // The boolean argument is true only when homeType is HomeState.REGULAR_HOME and false for
    // every other state.
    navGraphBuilder.homeNavigation(
        onExitToWeb,
        { link -> context.openLink(link) },
        { id, type -> dispatchOperation(onExecuteHomeNavAction, id, type) },
        { dispatchVerificationNav(onExecuteHomeNavAction) },
        { dispatchPaymentMethodsNav(onExecuteHomeNavAction) },
        homeType == HomeState.REGULAR_HOME,
        navController
    )

    navGraphBuilder.addAddWithdrawIntroScreen(fragmentManager, analytics)
    navGraphBuilder.helpNavigation(fragmentManager)
    navGraphBuilder.autoWithdrawalsNavigation(fragmentManager)
    // Both the generic web view destination and the dark mode intro close by popping this
    // controller's back stack.
    navGraphBuilder.addGenericWebViewDestination(fragmentManager) {
        navController.popBackStack()
    }
    navGraphBuilder.addDarkModeIntroScreen { navController.popBackStack() }
}

private fun dispatchOperation(
    onExecuteHomeNavAction: (NavigationEvent2) -> Unit,
    operationId: String,
    operationType: String
) {
    // Turns the operation id into a LaunchOperationDetailsFlow event and passes it to the caller.
    onExecuteHomeNavAction(NavigationEvent2.LaunchOperationDetailsFlow(operationId))
}

private fun dispatchVerificationNav(
    onExecuteHomeNavAction: (NavigationEvent2) -> Unit,
) {
    // ExecuteNavigation carries a lambda that runs on whatever controller the event handler
    // supplies, not on the navController captured in buildNavGraph, and opens the verification tab
    // of settings.
    onExecuteHomeNavAction(
        NavigationEvent2.ExecuteNavigation { localController ->
            localController.navigateToSettings(SettingsMenuItem.TabMenuItem(SettingsTab.VERIFICATION))
        }
    )
}

private fun dispatchPaymentMethodsNav(
    onExecuteHomeNavAction: (NavigationEvent2) -> Unit,
) {
    // Same pattern as dispatchVerificationNav, but it opens the payment methods tab of settings.
    onExecuteHomeNavAction(
        NavigationEvent2.ExecuteNavigation { localController ->
            localController.navigateToSettings(SettingsMenuItem.TabMenuItem(SettingsTab.PAYMENT_METHODS))
        }
    )
}
