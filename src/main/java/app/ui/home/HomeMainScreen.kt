/*
 * Builds the home screen by tying a view model's state and navigation actions to a nav controller,
 * a modal bottom sheet and a Material scaffold. Most callbacks do not navigate themselves: they
 * post a navigation action through setNavAction. HandleHomeEvents is then given the current state
 * together with the nav controller, fragment manager, sheet state and snackbar host. The selected
 * tab is derived from the current back stack route, and the UI state is collected with lifecycle
 * awareness and read through getUiState. TabBarContent and ScaffoldContent receive the same State
 * objects and build the bottom bar and body.
 */
package app.ui.home

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.home.navigation.AccountFlowEvent
import app.home.navigation.HomeNavItem as HomeTab
import app.home.navigation.NavigationEvent2 as MenuNavAction
import com.torrerix.android.presentation.viewmodel.home.HomeMainViewModel
import app.bridelia.rememberContinueConversionState
import conversion2.ConversionOperation
import deeplink.handleDeepLinks as HomeViewModelEffects
import home.navigation.HandleMenuNavAction as HandleHomeEvents
import home.navigation.DoubleBackToCloseHandler as HomeBackHandler
import app.home4.HomeScreenState
import kotlinx.coroutines.launch
import app.navigation.SettingsMenuItem
import app.navigation.SettingsTab
import settings.navigateToSettings
import settings.openNativeSettings
import tracking.TrackScreenViews

/**
 * The back handler receives onFinish and HandleHomeEvents receives onGoToWelcome, so the screen
 * calls neither one directly.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeMainScreen(
	fragmentManager: FragmentManager,
	onFinish: () -> Unit,
	onGoToWelcome: () -> Unit,
	viewModel: HomeMainViewModel = viewModel(),
	analytics: AnalyticsTracker
)
{
	val scaffoldState = rememberScaffoldState()
	val scope = rememberCoroutineScope()
	val context = LocalContext.current
	val navController = rememberNavController()
	// The navigation controller does not consume back presses itself
	navController.enableOnBackPressed(false)
	// Delegating to this State makes the composable recompose whenever the top back stack entry
	// changes.
	val currentBackStackEntry by navController.currentBackStackEntryAsState()
	// The selected tab is null when there is no entry or the destination has no route. Otherwise
	// the route is mapped through HomeTab.fromRoute, and the result is rebuilt for each new entry.
	val selectedTab = remember(
		currentBackStackEntry
	)
	{
		derivedStateOf {
			currentBackStackEntry?.destination?.route?.let { route -> HomeTab.fromRoute(route) }
		}
	}
	// The State object is kept, not its value, so children read the latest state when they
	// compose.
	val uiState = viewModel.state.collectAsStateWithLifecycle()
	// Neither continue-conversion callback navigates: each posts an action to the view model.
	val onContinueConversion = { conversionOperation: ConversionOperation ->
		viewModel.setNavAction(MenuNavAction.ShowBottomSheet(AccountFlowEvent.ContinueConversionSheet(conversionOperation)))
	}
	val onOpenOperation = { secondOperationId: String ->
		viewModel.setNavAction(MenuNavAction.LaunchSecondConversionFlow(secondOperationId))
	}
	val continueConversionState = rememberContinueConversionState(onContinueConversion, onOpenOperation)
	// HalfExpanded is rejected and skipped, so the sheet only moves between Hidden and Expanded.
	val sheetState = rememberModalBottomSheetState(
		initialValue = ModalBottomSheetValue.Hidden,
		confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
		skipHalfExpanded = true,
	)
	// The email is read from the latest state when a view is tracked, and it is null while me is
	// null.
	val onTrackScreenView = { route: String ->
		viewModel.onScreenView(
			AnalyticsEvent.ScreenViewEvent(route, null, getUiState(uiState).me?.email)
		)
	}
	TrackScreenViews(navController, onTrackScreenView)
	HomeBackHandler(navController, scaffoldState.snackbarHostState, onFinish)
	HomeViewModelEffects(viewModel)
	// This callback posts the action that selects the HOME tab.
	val onSetDefaultNavAction = { viewModel.setNavAction(MenuNavAction.SelectMenuItem(HomeTab.HOME)) }
	DefaultNavActionEffect(onSetDefaultNavAction)
	val onShowDarkModeIntro = { viewModel.setNavAction(MenuNavAction.ShowDarkModeIntro) }
	LaunchDarkModeIntroIfNeeded(onShowDarkModeIntro)
	HandleHomeEvents(
		getUiState(uiState), viewModel, navController, fragmentManager, sheetState,
		scaffoldState.snackbarHostState, continueConversionState::checkForConversionOperation, onGoToWelcome,
	)
	// The inner lambda's navController shadows the outer one, so navigation runs on whichever
	// controller the action handler passes in.
	val goToVerificationNavAction = {
		viewModel.setNavAction(MenuNavAction.ExecuteNavigation { navController ->
			navController.navigateToSettings(SettingsMenuItem.TabMenuItem(SettingsTab.VERIFICATION))
		})
	}
	// This posts the same action as onOpenOperation but takes the id from a whole operation.
	val executeNavigateAction = { operation: ConversionOperation ->
		viewModel.setNavAction(MenuNavAction.LaunchSecondConversionFlow(operation.operationId))
	}
	// A null code clears the method, and the sheet then hides asynchronously. The trailing Unit
	// makes the lambda return Unit instead of the Job from launch.
	val clearVirtualCardPaymentMethod = {
		viewModel.setVirtualCardAsAutomaticPaymentMethod(null)
		scope.launch { sheetState.hide() }
		Unit
	}
	val onSetVirtualCardAsAutomaticPaymentMethod = { code: String ->
		viewModel.setVirtualCardAsAutomaticPaymentMethod(code)
		scope.launch { sheetState.hide() }
		Unit
	}
	val onGoToNativeSettingsClicked = { openNativeSettings(context) }
	val onHideBottomSheet = {
		scope.launch { sheetState.hide() }
		Unit
	}
	// The bottom sheet layout wraps the whole scaffold, and its content comes from
	// bottomSheetContentState.
	HomeMainBottomSheetLayout(
		sheetState, getUiState(uiState).bottomSheetContentState, scaffoldState.snackbarHostState, scope,
		viewModel::setNavAction, goToVerificationNavAction, executeNavigateAction,
		clearVirtualCardPaymentMethod, onSetVirtualCardAsAutomaticPaymentMethod,
		onGoToNativeSettingsClicked, onHideBottomSheet,
	) {
		// The drawer has no content, and gestures are only enabled while it is open, so it cannot
		// be swiped open. A new TabBarContent and ScaffoldContent are built on each composition.
		Scaffold(
			scaffoldState = scaffoldState,
			bottomBar = { TabBarContent(viewModel, navController, selectedTab, uiState).renderTabBar() },
			drawerContent = {},
			drawerGesturesEnabled = scaffoldState.drawerState.isOpen,
			drawerShape = RoundedCornerShape(topEnd = 20.dp),
		) { paddingValues ->
			ScaffoldContent(
				navController, viewModel, fragmentManager, scaffoldState, analytics,
				continueConversionState, uiState,
			).renderScaffoldContent(paddingValues)
		}
	}
}

internal fun getSelectedTab(state: State<HomeTab?>): HomeTab?
{
	// Reading value inside a composable subscribes that caller to changes.
	return state.value
}

internal fun getUiState(state: State<HomeScreenState>): HomeScreenState
{
	return state.value
}
