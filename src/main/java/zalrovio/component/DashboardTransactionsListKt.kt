/*
 * Renders grouped activity as one lazily composed scrolling list. Each ActivityGroup contributes a
 * date header followed by one row per item, and each row is an OperationItemComponent with a
 * divider beneath it. Groups and items appear exactly in the order given, with no sorting or
 * filtering here. The item's chat callback is forwarded to onActivityClicked with that item.
 */
package zalrovio.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.activity.ActivityItem
import app.dashboard.ActivityGroup
import app.activity3.OperationItemComponent
import app.theme2.AppTypography
import app.theme2.AppTypographyTokens
import theme.LocalDimensions

@Composable
fun DashboardTransactionsList(
    activityGroups: List<ActivityGroup>,
    onActivityClicked: (ActivityItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current

    LazyColumn(
        modifier = modifier.fillMaxSize(),
    ) {
        // Each header and each row is a separate lazy entry, so only visible entries compose. A
        // group with no items still shows its date header. No keys are supplied, so entries are
        // tracked by position.
        activityGroups.forEach { activityGroup ->
            item {
                // The zero bottom padding keeps the date close to the first row, whose own top
                // padding provides the gap.
                Text(
                    text = activityGroup.date,
                    modifier = Modifier.padding(
                        start = dimensions.medium,
                        top = dimensions.medium,
                        end = dimensions.medium,
                        bottom = 0.dp,
                    ),
                    color = AppTypographyTokens.secondaryText,
                    style = AppTypography.small,
                )
            }
            items(activityGroup.activityItems) { activityItem ->
                Column {
                    OperationItemComponent(
                        activityItem = activityItem,
                        onOpenChat = { onActivityClicked(activityItem) },
                        modifier = Modifier.padding(
                            start = dimensions.medium,
                            top = dimensions.medium,
                            end = dimensions.medium,
                            bottom = dimensions.medium,
                        ),
                    )
                    // A divider follows every row, including the last row of a group, right before
                    // the next date header.
                    Divider(
                        modifier = Modifier.padding(horizontal = dimensions.medium),
                    )
                }
            }
        }
    }
}
