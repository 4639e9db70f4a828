/*
 * Renders a paged activity history list with pull-to-refresh, choosing what to draw from the
 * paging refresh load state. While the first load runs, nothing but the indicator is shown. On an
 * error, a localized message fills the box. Otherwise each loaded entry becomes either a section
 * heading or a clickable operation row with a divider. The caller owns the refreshing flag and
 * onRefresh, so the indicator keeps spinning until the caller sets refreshing back to false.
 */
package activity.history.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import activityhistory.ActivityListItem
import app.activity.ActivityItem
import app.activity3.OperationItemComponent
import app.theme2.AppTypography
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import localization.LocalizableString
import localization.LocalizerLocale
import localization.StringResolver

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ActivityHistoryListScreen(
    activityItemsLazyPagingItems: LazyPagingItems<ActivityListItem>,
    onOpenChat: (String) -> Unit,
    onNavigateToOperation: (ActivityItem) -> Unit,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The state is remembered across recompositions but takes the latest refreshing value and
    // callback each time; a pull past the threshold calls onRefresh.
    val refreshState = rememberPullRefreshState(refreshing, onRefresh)
    Box(
        modifier = modifier.fillMaxSize().pullRefresh(refreshState),
    ) {
        val dimensions = LocalDimensions.current
        // Only the refresh state is checked, so errors while appending further pages keep the
        // already loaded list on screen; the empty Loading branch leaves just the indicator
        // visible.
        when (activityItemsLazyPagingItems.loadState.refresh) {
            is LoadState.Loading -> {

            }

            is LoadState.Error -> {
                // The error text is made vertically scrollable because pullRefresh listens to
                // nested scroll events, so without a scrollable child a drag over the message
                // would not trigger a retry.
                Text(
                    StringResolver.resolve(
                        LocalizableString(
                            LocalizerLocale.current().formMessages.category,
                            "SOMETHING_WENT_WRONG_REFRESH",
                        )
                    ),
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(dimensions.medium)
                )
            }
            else -> {
                // Padding from the navigation bar insets keeps the last row clear of the system
                // bar while rows can still scroll beneath it.
                LazyColumn(
                    contentPadding = WindowInsets.navigationBars.asPaddingValues()
                ) {
                    // Reading an item by index also signals paging that this position was reached,
                    // which can start loading the next page; a null entry is not loaded yet and
                    // its slot draws nothing.
                    items(count = activityItemsLazyPagingItems.itemCount) { index ->
                        val item = activityItemsLazyPagingItems[index] ?: return@items
                        when (item) {
                            is ActivityListItem.Separator -> {
                                // The heading has no bottom padding, so it sits close to the first
                                // row of its group.
                                Text(
                                    text = item.text,
                                    modifier = Modifier.padding(
                                        start = dimensions.medium,
                                        top = dimensions.medium,
                                        end = dimensions.medium
                                    ),
                                    color = AppTypographyTokens.secondaryText,
                                    style = AppTypography.typography.labelLarge
                                )
                            }

                            is ActivityListItem.Item -> {
                                Column {
                                    // clickable comes before padding, so the padded area also
                                    // reacts to taps and opens the operation; onOpenChat is handed
                                    // through for the component's own chat action.
                                    OperationItemComponent(
                                        activityItem = item.activityItem,
                                        onOpenChat = onOpenChat,
                                        modifier = Modifier
                                            .clickable(onClick = { onNavigateToOperation(item.activityItem) })
                                            .padding(
                                                horizontal = dimensions.medium,
                                                vertical = dimensions.medium
                                            ),
                                    )
                                    // The divider uses the same horizontal inset as the row
                                    // content, so it lines up with the text.
                                    Divider(
                                        modifier = Modifier.padding(horizontal = dimensions.medium)
                                    )
                                }
                            }
                        }
                    }

                }
            }
        }

        // Drawn last in the Box, so it stays above the list and the error text.
        PullRefreshIndicator(
            refreshing,
            refreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}
