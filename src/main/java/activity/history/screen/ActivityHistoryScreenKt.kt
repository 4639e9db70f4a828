/*
 * Renders the activity history screen: the entry composable gets its view model through Hilt and
 * collects the screen state and paged items. It feeds filters written to the current back stack
 * entry's saved state handle back into the view model, and asks once whether statements can be
 * downloaded. It also launches the earn activity and reacts to its result. renderContent stays
 * stateless apart from the bottom sheet state and a coroutine scope. It builds the scaffold, the
 * toolbar actions, the feed filter and search input, and then either the empty state or the paged
 * list.
 */
package activity.history.screen

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ScaffoldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import catalog.stringCatalog
import com.torrerix.android.common.presentation.ui.component.bottomsheet.ModalBottomSheetScaffold
import com.torrerix.android.features.activity.presentation.model.ActivityFilters
import app.activity.ActivityItem
import activityhistory.ActivityListItem
import com.torrerix.android.features.activity.presentation.viewmodel.ActivityHistoryScreenViewModel
import com.torrerix.android.features.earn.presentation.ui.activity.EarnActivity
import config.FeatureFlags
import app.activity.feed.ActivityFeedFilter
import app.activity.feed.FeedFilter
import kotlinx.coroutines.launch
import localization.localize
import app.activity3.SearchActivityInputComponent
import sheet.ActivitySheetContent
import localization.LocalizableString
import theme.AppTheme
import theme.LocalSpacing
import toolbar.TitleToolbar
import app.activity.state.ActivityHistoryScreenState
import util.stateValue

/**
 * Activity History Screen Entry Point
 *
 * Displays the activity feed with search, filters and paginated items.
 * Uses a ModalBottomSheetScaffold and a ViewModel for business logic.
 *
 * @param onLogoutRequired Callback when logout is required
 * @param onNavigateBack Callback when navigating back
 * @param onNavigateToFilters Callback when navigating to filters screen
 * @param onOpenChat Callback when opening chat screen
 * @param modifier Modifier to be applied to the screen
 */
@Composable
fun activityHistoryScreen(
    onLogoutRequired: () -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToFilters: (ActivityFilters?) -> Unit,
    navController: NavController,
    onOpenChat: (String) -> Unit,
    onNavigateToOperation: (ActivityItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // Vista previa en Android Studio
    if (LocalInspectionMode.current) {
        // Returning here in inspection mode skips hiltViewModel and every other call below, so the
        // preview renders only an empty themed box.
        preview()
        return
    }
    val viewModel: ActivityHistoryScreenViewModel = hiltViewModel()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // screen may show the last collected state until it resumes.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val scaffoldState = rememberScaffoldState()
    val pagingItems = viewModel.paginatedActivityItems.collectAsLazyPagingItems()
    val context = LocalContext.current

    // Observe filters returned through the saved state handle
    navController.currentBackStackEntry?.let { backStackEntry ->
        val savedStateHandle = backStackEntry.savedStateHandle
        // Reads the result stored under "activity_filters_result" on the current entry's saved
        // state handle; the effect below clears this same key, so both names must stay in sync.
        val filtersLiveData = savedStateHandle.getLiveData<ActivityFilters>("activity_filters_result")
        val filtersState = filtersLiveData.observeAsState()

        // Keying the effect on the observed value restarts it each time a new value arrives; after
        // the clear below, it restarts once more with null and only clears again.
        LaunchedEffect(stateValue(filtersState)) {
            // A null value means nothing is pending, so only a non-null ActivityFilters reaches
            // the view model.
            val filters = stateValue(filtersState)
            if (filters != null) {
                viewModel.onApplyActivityFilters(filters)
            }
            // Clear the observed value after processing
            val currentBackStackEntry = navController.currentBackStackEntry
            // Resetting the key to null consumes the result, so the same filters are not applied
            // again when this effect restarts with an already-handled value.
            currentBackStackEntry?.savedStateHandle?.set<ActivityFilters?>("activity_filters_result", null)
        }
    }

    // Check if user can download statements when screen loads
    LaunchedEffect(Unit) {
        // The Unit key runs this check once each time the screen enters composition, not on every
        // recomposition.
        viewModel.checkIfCanDownloadStatements()
    }

    // EarnActivity result handler
    val earnActivityLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            if (result.resultCode == 43001) {
                // Only result code 43001 triggers onLogoutRequired; any other result code from the
                // earn activity, including a cancel, is ignored.
                onLogoutRequired()
            }
        }
    )

    // View model method references are passed as callbacks; onFiltersClick reads
    // state.activityFilters when clicked, so the filters screen receives the current filters,
    // which may be null.
    renderContent(
        state = state,
        pagingItems = pagingItems,
        onNavigateBack = onNavigateBack,
        onFeedFilterChange = viewModel::onFeedFilterChange,
        onSearchQueryChange = viewModel::onSearchQueryChange,
        onFilterOptionSelected = viewModel::onFilterOptionSelected,
        onFiltersClick = { onNavigateToFilters(state.activityFilters) },
        onOpenChat = onOpenChat,
        onNavigateToOperation = onNavigateToOperation,
        onRefresh = viewModel::onRefresh,
        onEarnClick = {
            earnActivityLauncher.launch(EarnActivity.createIntent(context))
        },
        modifier = modifier,
        scaffoldState = scaffoldState
    )
}

/**
 * Used only by the inspection-mode branch above; it needs no view model or navigation.
 */
@Composable
private fun preview() {
    AppTheme {
        Box(modifier = Modifier.fillMaxSize())
    }
}

/**
 * All data arrives through state and the callbacks; the only local state is the sheet state and
 * the coroutine scope used to open the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun renderContent(
    state: ActivityHistoryScreenState,
    pagingItems: LazyPagingItems<ActivityListItem>,
    onNavigateBack: () -> Unit,
    onFeedFilterChange: (FeedFilter) -> Unit,
    onSearchQueryChange: (String) -> Unit,
    onFilterOptionSelected: (String) -> Unit,
    onFiltersClick: () -> Unit,
    onOpenChat: (String) -> Unit,
    onNavigateToOperation: (ActivityItem) -> Unit,
    onRefresh: () -> Unit,
    onEarnClick: () -> Unit,
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {
    val spacing = LocalSpacing.current
    // Needed because sheetState.show() is a suspend function and cannot be called directly from a
    // click handler.
    val coroutineScope = rememberCoroutineScope()
    // The sheet is either hidden or fully expanded
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )
    // The sheet content receives the scaffold's snackbarHostState, so snackbars raised from the
    // sheet appear in this scaffold's host.
    ModalBottomSheetScaffold(
        sheetContent = {
            ActivitySheetContent(snackbarHostState = scaffoldState.snackbarHostState)
        },
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            val activityStrings = stringCatalog().activity
            TitleToolbar(
                title = localize(LocalizableString(activityStrings.namespace, "ACTIVITY_TITLE")),
                onBack = onNavigateBack,
                actions = {
                    if (!state.isSearching) {
                        // While searching, both toolbar actions are hidden; otherwise the download
                        // button appears only when canDownloadStatements is true and opens the
                        // sheet.
                        if (state.canDownloadStatements) {
                            IconButton(onClick = { coroutineScope.launch { sheetState.show() } }) {
                                Icon(Icons.Default.Download, contentDescription = null)
                            }
                        }
                        // Delegates to onFiltersClick, which navigates away with the current
                        // filters rather than changing state here.
                        IconButton(onClick = onFiltersClick) {
                            Icon(Icons.Default.FilterList, contentDescription = null)
                        }
                    }
                }
            )
        },
        sheetState = sheetState
    ) { contentPadding ->
        Column(modifier = Modifier.padding(contentPadding)) {
            // Keyed on the options list, so each option is localized again only when
            // state.filterOptions changes, not on every recomposition.
            val filterOptions = remember(state.filterOptions) {
                state.filterOptions.map { localize(it.value) }
            }
            // Localized separately from the list and keyed on the selected option, so a selection
            // change does not recompute the whole list.
            val selectedFilterOption = remember(state.selectedFilterOption) {
                localize(state.selectedFilterOption.value)
            }
            Divider()
            // Both conditions must hold: the feature flag enabled and no search in progress;
            // otherwise the feed filter row is omitted entirely.
            if (FeatureFlags.isFeedFilterEnabled() && !state.isSearching) {
                ActivityFeedFilter(
                    state.selectedFeedFilter,
                    onFeedFilterChange,
                    Modifier.padding(top = spacing.medium)
                )
            }
            // Arguments are positional: current search text, localized options, localized
            // selection, then the option-selected and query-change callbacks.
            SearchActivityInputComponent(
                state.searchText,
                filterOptions,
                selectedFilterOption,
                onFilterOptionSelected,
                onSearchQueryChange
            )
            Divider()
            // An empty list shows the empty state only once the refresh has finished without error.
            // Without the load-state check, the empty state would flash before the first page
            // arrives.
            if (pagingItems.itemCount == 0 && pagingItems.loadState.refresh is LoadState.NotLoading) {
                // Example: with 0 items and refresh in LoadState.Loading or LoadState.Error, the
                // else branch runs and the list screen is shown instead; only 0 items with
                // NotLoading reach this branch, and its button launches the earn activity.
                EmptyActivityHistoryScreen(
                    title = state.noResultsTitle,
                    message = state.noResultsDescription,
                    showButton = state.showViewJobOpportunitiesButton,
                    buttonText = state.bottomActionText,
                    onButtonClick = onEarnClick
                )
            } else {
                // The list receives isRefreshing from screen state rather than from the paging
                // load state, and onRefresh goes to the view model.
                ActivityHistoryListScreen(
                    pagingItems,
                    onOpenChat,
                    onNavigateToOperation,
                    state.isRefreshing,
                    onRefresh
                )
            }
        }
    }
}
