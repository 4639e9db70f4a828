/*
 * Runs the zalroVio investment flow as its own navigation graph inside a Box, with a snackbar host
 * at the bottom. The view model gets the flow type, works out a start route and exposes it in its
 * state. ResponseHandler's content lambda uses that route as the NavHost start destination. Screen
 * callbacks only notify the view model, which emits InvestmentEvent effects. The effect collector
 * turns each event into a navController call. The flow is left through onNavigateToHome or
 * onNavigateToVerification.
 */
package app.zalrovio.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navOptions
import app.dashboard.DashboardDestination
import app.dashboard.InvestmentEvent
import app.flowstate.collectAsEffectWithLifecycle
import app.ui.component.ResponseHandler
import zalrovio.navigation.addInvestmentsScreenNavigation
import zalrovio.navigation.blendActivityScreenNavigation
import zalrovio.navigation.investmentsDashboardNavigation
import zalrovio.navigation.investmentsImportantNoticeNavigation
import zalrovio.navigation.investmentsOnboardingNavigation
import com.torrerix.android.features.zalrovio.presentation.viewmodel.ZalroVioNavigationViewModel

@Composable
fun ZalroVioNavigation(
    modifier: Modifier=Modifier,
    zalroVioFlowType: DashboardDestination,
    onNavigateToHome: () -> Unit,
    onNavigateToVerification: () -> Unit
){
    val navController = rememberNavController()
    val snackbarHostState = remember { SnackbarHostState()}
    val viewModel:ZalroVioNavigationViewModel = hiltViewModel()

    // Keyed on the flow type, so the view model is asked for a start route again only when the
    // caller passes a different destination, not on every recomposition.
    LaunchedEffect(zalroVioFlowType) {
        viewModel.startNavigationRoute(zalroVioFlowType)
    }

    val uiState = viewModel.state.collectAsStateWithLifecycle()

    // With launchSingleTop, a repeated event does not stack the same screen twice: two
    // NavigateToAllTransactionsScreen events in a row leave a single transactions entry on top.
    val infoNavOptions = navOptions {
        launchSingleTop = true
    }
    // Pops back to the "zalroVio" entry before pushing, so reaching the dashboard drops
    // onboarding, notice and add screens from the back stack. Back from the dashboard then cannot
    // return into the subscription flow.
    fun NavOptionsBuilder.navigateToZalroVio(){
        popUpTo("zalroVio")
        launchSingleTop = true
    }
    // popBackStack returns false when nothing can be popped, as on the start destination; the
    // whole flow is then exited to home rather than left with nothing to go back to.
    fun onNavigateBack(){
        if (!navController.popBackStack()) {
            onNavigateToHome()
        }
    }

    // All routing rules sit in this one when, since the graph's callbacks below only call the view
    // model; NavigateBack goes through onNavigateBack so the home fallback applies to it too.
    viewModel.effect.collectAsEffectWithLifecycle{ event ->
        when (event) {
            is InvestmentEvent.NavigateBack -> {
                onNavigateBack()
            }
            is InvestmentEvent.NavigateToInvestmentImportantNoticeScreen -> {
                navController.navigate("zalroVio/important-notice")
            }

            is InvestmentEvent.NavigateToAddInvestmentsScreen -> {
                navController.navigate(
                    "zalroVio/add-investments",
                    navOptions = infoNavOptions
                )
            }
            is InvestmentEvent.NavigateToInvestScreen -> {
                // Invest from the dashboard reuses the add-investments route, and single-top keeps
                // it from being pushed again while it is already on top.
                navController.navigate(
                    "zalroVio/add-investments",
                    navOptions = infoNavOptions
                )
            }
            is InvestmentEvent.NavigateToAllTransactionsScreen -> {
                navController.navigate(
                    "zalroVio/transactions",
                    navOptions = infoNavOptions
                )
            }

            is InvestmentEvent.NavigateToInvestmentsDashboardScreen -> {
                navController.navigate("zalroVio/dashboard") {
                    this.navigateToZalroVio()
                }
            }
        }
    }

    Box(
        modifier = modifier
    ){
        // The route arrives as a response rather than a plain string. The lambda receives the
        // resolved value and builds the NavHost with it as the start destination. This snackbar
        // state is a Material instance, separate from snackbarHostState shown below.
        ResponseHandler(
            response = uiState.value.navigationRoute,
            snackbarHostState = androidx.compose.material.SnackbarHostState()
        ) { route ->
            NavHost(
                navController = navController,
                startDestination = route,
                modifier = Modifier
            ) {
                // Verification leaves the flow straight through the caller's callback, while back
                // and the notice step go through the view model.
                investmentsOnboardingNavigation(
                    onNavigateBack = {
                        viewModel.onNavigateBack()
                    }, onNavigateToVerification = {
                        onNavigateToVerification()
                    }, onNavigateToImportantNoticeScreen = {
                        viewModel.onNavigateToImportantNoticeScreen()
                    }
                )

                investmentsImportantNoticeNavigation(
                    onNavigateBack = {
                        viewModel.onNavigateBack()
                    },
                    onAcceptAndContinueClicked = {
                        viewModel.onNavigateToAddInvestmentsScreen()
                    }
                )

                addInvestmentsScreenNavigation(
                    onNavigateBack = {
                        viewModel.onNavigateBack()
                    },
                    onNavigateToSubscriptionSuccess = {
                        viewModel.navigateToInvestmentsDashboardScreen()
                    }
                )

                // Back from the dashboard goes home directly instead of popping, since reaching
                // the dashboard already removed the earlier flow entries.
                investmentsDashboardNavigation(
                    onNavigateBack = {
                        onNavigateToHome()
                    },
                    onInvestClicked = {
                        viewModel.navigateToInvestScreen()
                    },
                    onDivestClicked = {
                    },
                    onSeeAllTransactionsClicked = {
                        viewModel.navigateToAllTransactionsScreen()
                    }
                )

                blendActivityScreenNavigation(
                    onNavigateBack = {
                        viewModel.onNavigateBack()
                    }
                )

            }
        }

        // Declared after the NavHost so the Box draws the snackbar above the screens, aligned to
        // the bottom centre.
        SnackbarHost(
            hostState = snackbarHostState, modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}
