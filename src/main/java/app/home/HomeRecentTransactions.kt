/*
 * Renders a home-screen section with a tappable header row followed by the latest operations taken
 * from a UiState. The state goes to ResponseHandler, whose trailing lambda receives the loaded
 * list. An empty list shows a placeholder icon and message. Otherwise each item is drawn by
 * OperationItemComponent, and taps on an item are reported through onClickOperation with that
 * item.
 */
package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R.drawable
import app.activity.ActivityItem
import app.di2.localizedStrings
import app.theme2.AppTypographyTokens
import app.ui.component2.ResponseHandler
import localization.resolveString
import app.activity3.OperationItemComponent
import app.state.UiState
import localization.LocalizableString

@Composable
fun HomeRecentTransactions(
    onClickSeeMoreTransactions: () -> Unit,
    onClickOperation: ((item: ActivityItem) -> Unit),
    latestOperationsResponse: UiState<List<ActivityItem>>,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // The whole header row is clickable, not only the arrow, so a tap anywhere on it calls
        // onClickSeeMoreTransactions.
        Row(
            modifier = Modifier
                .clickable { onClickSeeMoreTransactions() }
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all leftover width, which pushes the arrow icon to the
            // row's end.
            Text(
                text = resolveString(LocalizableString(localizedStrings().home.namespace, "HEADER_RECENT_ACTIVITY")),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
            )
            // With contentDescription null, screen readers skip the arrow and rely on the title
            // text.
            Icon(
                painter = painterResource(drawable.ic_arrow_forward),
                contentDescription = null
            )
        }

        // Passing an empty loadingContent means this section supplies no loading indicator of its
        // own below the header.
        ResponseHandler(latestOperationsResponse, snackbarHostState, loadingContent = {}) { operationList ->
            if (operationList.isEmpty()) {
                Icon(
                    painter = painterResource(drawable.ic_empty_activity),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .size(28.dp)
                        .align(Alignment.CenterHorizontally)
                )
                // The empty-state message is looked up in the activity strings namespace, not the
                // home one used by the header.
                val providerActivity = localizedStrings().activity
                Text(
                    text = resolveString(LocalizableString(providerActivity.namespace, "EMPTY")),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp, start = 16.dp, end = 16.dp, bottom = 20.dp),
                    color = AppTypographyTokens.textSecondary,
                    textAlign = TextAlign.Center
                )
            } else {
                // forEach inside a Column composes every operation at once, with no lazy list.
                // Each item receives onClickOperation both as a callback and through a clickable
                // modifier, each bound to that same operation.
                operationList.forEach { operation ->
                    OperationItemComponent(
                        operation,
                        { onClickOperation(operation) },
                        Modifier.clickable { onClickOperation(operation) }.padding(horizontal = 16.dp)
                    )
                }
            }
        }
    }
}
