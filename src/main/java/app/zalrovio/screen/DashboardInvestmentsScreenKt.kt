/*
 * Builds the investments dashboard screen from the state of a Hilt-provided view model. The public
 * entry point collects the UI state and the overlay flag and passes them, with the caller's
 * navigation callbacks, to a composable that takes only plain values. That composable wraps the
 * body in a scaffold with a close button, an add action and a hidden bottom sheet. Pulling down
 * calls the view model's refresh. The balance header and the transaction list each react to their
 * own load result, so one can show an error while the other shows data.
 */
package app.zalrovio.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrerix.android.common.presentation.ui.component.bottomsheet.ModalBottomSheetScaffoldWithDefaults
import com.torrerix.android.features.zalrovio.presentation.viewmodel.DashboardInvestmentsViewModel
import app.dashboard.DashboardInvestmentsUiState
import app.dashboard.ActivityGroup
import app.activity.ActivityItem
import app.message.handler.LoadResult
import app.theme2.AppTypographyTokens
import app.ui.component.showTitleToolbarWithActions
import localization.LocalizableString
import localization.localizationKeys
import localization.resolveString
import zalrovio.component.DashboardActionButtons
import zalrovio.component.DashboardHeader
import zalrovio.component.DashboardHeaderError
import zalrovio.component.DashboardHeaderLoading
import zalrovio.component.DashboardTransactionsList
import zalrovio.component.SeeAllTransactionsButton
import zalrovio.component.DashboardSwipeHintOverlay
import zalrovio.component.TransactionsErrorList
import zalrovio.component.TransactionsLoadingList
import kotlinx.coroutines.launch

/**
 * Entry point for navigation. It is the only place the view model is touched, and everything below
 * it receives values and lambdas.
 */
@Composable
fun DashboardInvestmentsScreen(
    onNavigateBack: () -> Unit,
    onInvestClicked: () -> Unit,
    onDivestClicked: () -> Unit,
    onSeeAllTransactionsClicked: () -> Unit
) {
    // hiltViewModel scopes the instance to the nearest ViewModelStoreOwner, so the state survives
    // recomposition and configuration changes.
    val viewModel: DashboardInvestmentsViewModel = hiltViewModel()
    // collectAsStateWithLifecycle stops collecting when the lifecycle drops below STARTED. Reading
    // through the delegate recomposes the screen on each new value.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val showOverlay by viewModel.showOverlayAnimation.collectAsStateWithLifecycle()

    // Memoize callback references to prevent recreation on every recomposition
    val onRetry = remember(viewModel) { viewModel::refreshDashboard }
    val onDismissOverlay = remember(viewModel) { viewModel::dismissSwipeHint }

    DashboardInvestmentsScreenContent(
        uiState = uiState,
        showOverlay = showOverlay,
        onRetry = onRetry,
        onNavigateBack = onNavigateBack,
        onDismissOverlay = onDismissOverlay,
        modifier = Modifier,
        onInvestClicked = onInvestClicked,
        onDivestClicked = onDivestClicked,
        onSeeAllTransactionsClicked = onSeeAllTransactionsClicked
    )
}

/**
 * Scaffold shell without screen-specific state. The content slot gets the scaffold's padding
 * values after this function has already applied them to its wrapper Box.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun BaseDashboardInvestmentsScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    onInvestClicked: () -> Unit = {},
    content: @Composable (paddingValues: PaddingValues) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // Rejecting HalfExpanded in confirmValueChange and setting skipHalfExpanded together limit the
    // sheet to the Hidden and Expanded states.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )

    // The show call below suspends, so it needs a scope. Coroutines launched here are cancelled
    // when this composable leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    ModalBottomSheetScaffoldWithDefaults(
        sheetContent = {},
        scaffoldState = scaffoldState,
        topBar = {
            showTitleToolbarWithActions(
                title = resolveString(
                    LocalizableString(localizationKeys().zalroVio.section, "INVESTMENTS_HEADER")
                ),
                containerColor = AppTypographyTokens.backgroundPrimary,
                contentColor = Color.Black,
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(
                        onClick = {
                            // Open the actions sheet and notify the caller
                            coroutineScope.launch {
                                // show suspends until the animation finishes. onInvestClicked runs
                                // right after the launch and does not wait for the sheet to open.
                                sheetState.show()
                            }
                            onInvestClicked()
                        }
                    ) {
                        Icon(Icons.Filled.Add, contentDescription = null)
                    }
                }
            )
        },
        sheetState = sheetState,
        content = { paddingValues ->
            Box(
                modifier = modifier.padding(paddingValues)
            ) {
                content(paddingValues)
            }
        }
    )
}

/**
 * Stateless body. Every input is a value or a callback, so the same layout can be driven by any
 * DashboardInvestmentsUiState.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun DashboardInvestmentsScreenContent(
    uiState: DashboardInvestmentsUiState,
    showOverlay: Boolean,
    onNavigateBack: () -> Unit,
    onRetry: () -> Unit,
    onDismissOverlay: () -> Unit,
    modifier: Modifier = Modifier,
    onInvestClicked: () -> Unit,
    onDivestClicked: () -> Unit,
    onSeeAllTransactionsClicked: () -> Unit
) {
    // One flag drives both the pull-refresh state and the indicator. The spinner retracts only
    // when the view model clears isLoading.
    val isRefreshing = uiState.isLoading
    // onRetry fires when the user releases the pull past the threshold. Refreshing is never set
    // locally; it always follows uiState.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, onRetry)

    Box(modifier = modifier) {
        // Composed before the scaffold inside the same Box, but the overlay's zIndex draws it on
        // top of the scaffold, so it covers the dashboard and takes the tap that dismisses it.
        DashboardSwipeHintOverlay(showOverlay, onDismiss = onDismissOverlay)
        // BaseDashboardInvestmentsScreen already pads its wrapper Box by paddingValues, so the
        // inner Box does not pad again. Its add action opens the sheet and calls onInvestClicked.
        BaseDashboardInvestmentsScreen(
            onNavigateBack = onNavigateBack,
            onInvestClicked = onInvestClicked
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .pullRefresh(pullRefreshState)
                    .fillMaxSize()
            ) {
                // The Column holds the header, the two button rows and the list. The indicator is
                // a later sibling in the same Box, so it draws above them.
                Column {
                    // Loading is matched by equality and Success by type. Any other result shows
                    // the error header, so a failed balance leaves the rest of the screen usable.
                    when (uiState.balance) {
                        LoadResult.Loading -> DashboardHeaderLoading()
                        is LoadResult.Success<*> -> DashboardHeader(
                            uiState.currencyCode,
                            uiState.balance.data as String,
                            "1.25"
                        )
                        else -> DashboardHeaderError()
                    }

                    // The action buttons and the see-all button appear whatever the load state of
                    // the balance or the transactions.
                    DashboardActionButtons(onInvestClicked, onDivestClicked, false)
                    SeeAllTransactionsButton(onSeeAllTransactionsClicked)

                    // Binding activityGroups to a local value lets the Success branch read data
                    // from the exact value that was checked. The error list gets a vertical scroll
                    // so it produces the nested scroll events pullRefresh listens to, which lets
                    // the user pull to retry after a failure.
                    when (val transactions = uiState.activityGroups) {
                        LoadResult.Loading -> TransactionsLoadingList()
                        is LoadResult.Success<*> -> DashboardTransactionsList(transactions.data as List<ActivityGroup>, {})
                        else -> TransactionsErrorList(Modifier.verticalScroll(rememberScrollState()))
                    }
                }

                // Aligned to the top centre of the refreshable Box. It shows while a pull is in
                // progress and while isRefreshing is true.
                PullRefreshIndicator(
                    isRefreshing,
                    pullRefreshState,
                    Modifier.align(Alignment.TopCenter)
                )
            }
        }
    }
}
