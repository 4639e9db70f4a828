/*
 * Shows a filterable, paged list of investment activity under a toolbar with a back button.
 * BlendActivityScreen takes a Hilt view model, collects its state flow with lifecycle awareness
 * and its paging flow as LazyPagingItems, and works out a refreshing flag from the refresh load
 * state. SeeAllTransactionsScreenContent places filter chips above either an empty view or
 * TransactionsList. TransactionsList picks a skeleton, an error view or the list from that same
 * refresh state, and its pull gesture calls back into the paging refresh. Filter choices go back
 * to the view model through onFilterSelected, and createPreviewTransaction builds a fixed item for
 * previews.
 */
package app.zalrovio.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.activity.ActivityItem
import app.activity3.OperationItemComponent
import app.domain.enums.TransactionType2
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import activitystate.ActivityListItem
import app.common.parseDate
import app.designsystem.R
import app.localization.localized
import app.localization.sources.localizationSources
import app.theme2.AppColors
import app.theme2.LocalDimensions
import app.theme2.appTypography
import app.ui.component.TextLocalizable
import app.ui.component.TitleToolbar
import zalrovio.component.InvestmentFilterChips
import zalrovio.component.TransactionsErrorList
import zalrovio.component.TransactionsLoadingList
import app.dashboard.BlendActivityState
import app.dashboard.TransactionFilter
import com.torrerix.android.features.zalrovio.presentation.viewmodel.BlendActivityViewModel
import localization.LocalizableString

// Sample activity item.
private val previewTransaction by lazy { createPreviewTransaction() }

@Composable
fun BlendActivityScreen(
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // hiltViewModel resolves the view model from the current ViewModelStoreOwner, so the same
    // instance and its paging flow outlive recomposition and configuration changes.
    val viewModel: BlendActivityViewModel = hiltViewModel()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so a
    // screen in the background does not consume state updates.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val paginatedItems = viewModel.paginatedItems.collectAsLazyPagingItems()
    // Only the refresh load state counts here. Append and prepend loads while scrolling to the end
    // do not set this flag, so they never show the pull indicator.
    val isRefreshing = paginatedItems.loadState.refresh is LoadState.Loading

    // The screen's modifier goes on the Scaffold, and the content receives the Scaffold's padding
    // so the list starts below the toolbar.
    Scaffold(
        modifier = modifier,
        topBar = {
            TitleToolbar(
                title = LocalizableString(
                    section = localizationSources().investments.section,
                    key = "INVESTMENTS_HEADER"
                ).localized(),
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        content = { paddingValues ->
            SeeAllTransactionsScreenContent(
                state = state,
                paginatedItems = paginatedItems,
                onFilterSelected = viewModel::onFilterSelected,
                onRefresh = { paginatedItems.refresh() },
                isRefreshing = isRefreshing,
                paddingValues = paddingValues
            )
        }
    )
}

@Composable
private fun SeeAllTransactionsScreenContent(
    state: BlendActivityState,
    paginatedItems: LazyPagingItems<ActivityListItem>,
    onFilterSelected: (TransactionFilter) -> Unit,
    onRefresh: () -> Unit,
    isRefreshing: Boolean,
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier
) {
    val dimens = LocalDimensions.current
    Column(
        modifier = modifier
            .padding(paddingValues)
    ) {
        // The chips sit outside the if/else, so the user can still change the filter when a filter
        // returns no results.
        InvestmentFilterChips(
            selected = state.selectedFilter,
            onSelect = onFilterSelected
        )
        // The empty view needs an item count of zero and a refresh that finished without error, so
        // the first load falls through to the list branch and shows its loading skeleton (or its
        // error) rather than flashing the empty message.
        if (paginatedItems.itemCount == 0 && paginatedItems.loadState.refresh is LoadState.NotLoading) {
            // fillMaxSize together with spacedBy(CenterVertically) centres the image and the text
            // as a group in the space left under the chips, with a medium gap between them.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(dimens.medium, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_empty),
                    contentDescription = LocalizableString(
                        section = localizationSources().activity.section,
                        key = "RESULT_NOT_FOUND"
                    ).localized()
                )
                TextLocalizable(
                    text = LocalizableString(
                        section = localizationSources().investments.section,
                        key = "EMPTY"
                    ),
                    color = AppColors.textSecondary,
                    fontWeight = FontWeight.Light,
                    style = appTypography.bodyMedium
                )
            }
        } else {
            // TransactionsList receives this branch whenever items exist or the refresh is loading
            // or has failed.
            TransactionsList(
                paginatedItems = paginatedItems,
                isRefreshing = isRefreshing,
                onRefresh = onRefresh
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun TransactionsList(
    paginatedItems: LazyPagingItems<ActivityListItem>,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier
) {
    val dimens = LocalDimensions.current
    // The state is driven by the paging refresh status and not by a local flag, so the spinner
    // hides as soon as the refresh load ends, whether it succeeded or failed.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = onRefresh
    )
    // pullRefresh sits on the Box that wraps every branch, so pulling works on the skeleton, the
    // error view and the list alike.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .pullRefresh(pullRefreshState)
    ) {
        // A refresh that is loading replaces any rows already shown with four skeleton rows. The
        // error view gets verticalScroll because pullRefresh reacts to nested scroll events, and
        // content that does not scroll would not send them.
        when (paginatedItems.loadState.refresh) {
            is LoadState.Loading -> TransactionsLoadingList(count = 4)
            is LoadState.Error -> TransactionsErrorList(Modifier.verticalScroll(rememberScrollState()))
            else -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(bottom = dimens.medium)
                ) {
                    // Reading paginatedItems[index] tells Paging which position was accessed, and
                    // that is what starts loading further pages near the end. The read returns
                    // null for a placeholder slot that has not loaded yet, and the slot is then
                    // left empty.
                    items(paginatedItems.itemCount) { index ->
                        val item = paginatedItems[index] ?: return@items
                        when (item) {
                            is ActivityListItem.Separator -> {
                                // A separator is drawn as a section heading with top padding but
                                // no bottom padding, so it sits close to the first item of its
                                // group.
                                Text(
                                    text = item.label,
                                    modifier = Modifier.padding(
                                        start = dimens.medium,
                                        end = dimens.medium,
                                        top = dimens.medium
                                    ),
                                    color = AppColors.textPrimary,
                                    style = appTypography.titleSmall
                                )
                            }

                            is ActivityListItem.Item -> {
                                Column {
                                    // Each item gets medium padding on all sides, and the Divider
                                    // below it is inset only horizontally.
                                    OperationItemComponent(
                                        activityItem = item.item,
                                        onOpenChat = {},
                                        modifier = Modifier.padding(
                                            horizontal = dimens.medium,
                                            vertical = dimens.medium
                                        )
                                    )
                                    // A divider follows every item, including the last item before
                                    // a separator or at the end of the list.
                                    Divider(modifier = Modifier.padding(horizontal = dimens.medium))
                                }
                            }
                        }
                    }
                }
            }
        }
        // The indicator is declared after the content, so it draws on top of it, pinned to the top
        // centre of the Box.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

/**
 * Builds a fixed activity item with constant values for previews; parseDate results are
 * wrapped in requireNotNull, so a date string that fails to parse throws on first use instead of
 * passing null on.
 */
private fun createPreviewTransaction(): ActivityItem {
    // All arguments except the last are passed by position, so they must keep the order of the
    // ActivityItem constructor. Reordering its parameters of the same type would compile and
    // silently swap the values.
    return ActivityItem(
        "d8ec66f3-2184-4e47-a2c3-8f06666ea530",
        "2184QM4E47QPA2C3",
        requireNotNull(parseDate("2024-04-15T14:25:07.576Z")),
        requireNotNull(parseDate("2024-04-15T15:33:13.537Z")),
        "8a1046d5-0e70-42a2-a4bc-66aed1e05d23",
        "\$9.17 USD",
        "\$10.00 USD",
        "\$9.17 USD",
        "\$10.00 USDC",
        "\$19,804.43 USDC",
        null,
        true,
        false,
        TransactionType.SELL,
        "OPERATIONS:TYPE_WITHDRAW",
        TransactionStatus.COMPLETED,
        "OPERATIONS:STATUS_COMPLETED",
        "torrerix:e-transfer:zelle",
        "CATEGORY_TREE:TORRERIX_E_TRANSFER_ZELLE",
        "torrerix:e-transfer:zelle",
        "CATEGORY_TREE:TORRERIX_E_TRANSFER_ZELLE",
        "",
        "test@domain.com",
        "e517b4d5-c246-4cdb-a7ae-ff67814c0de8",
        "John Test Doe",
        "johnt5da6o4f3",
        true,
        null,
        null,
        null,
        simplifiedOperationType = TransactionType2.SELL
    )
}
