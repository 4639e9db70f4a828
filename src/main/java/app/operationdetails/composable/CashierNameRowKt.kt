/*
 * Renders a row with a cashier label stacked over the cashier name, an optional chat badge and a
 * trailing action icon. One flag, isClickable, controls both whether the whole row reacts to
 * onClick and whether the action icon is drawn. So the icon shows only when tapping the row does
 * something. The chat badge gets operationId and its own onChatClicked callback, kept apart from
 * the row click.
 */
package app.operationdetails.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.avatars.DefaultAvatarResources
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import app.theme2.spacing

@Composable
fun CashierNameRow(modifier: Modifier = Modifier, operationId: String,
                   cashierLabel: String, cashierName: String,
                   isClickable: Boolean, showChatBadge: Boolean,
                   onChatClicked: () -> Unit, onClick: () ->Unit = {}) {
    val dimensions = LocalDimensions.current
    // With enabled set to false the click handler is never called, so the default empty onClick is
    // enough for non-clickable rows.
    Row(
        modifier = modifier.clickable(enabled = isClickable, onClick = onClick),
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the text column all width left over after the badge and icon, which
        // pushes them to the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Text(
                text = cashierLabel,
                style = MaterialTheme.typography.body2.copy(color = AppTypographyTokens.labelTextColor),
            )
            Text(
                text = cashierName,
                modifier = Modifier.padding(top = MaterialTheme.spacing.xSmall),
                style = MaterialTheme.typography.body2.copy(color = AppTypographyTokens.valueTextColor),
            )
        }
        if(showChatBadge) {
            ChatBadgeWithMessagesUpdate(operationId = operationId, onClick = onChatClicked)
        }
        if(isClickable) {
            // contentDescription is null, so screen readers skip the icon. The tap itself is
            // handled by the row's clickable modifier.
            Image(
                painter = painterResource(DefaultAvatarResources.rowActionIcon),
                modifier = Modifier.padding(start = dimensions.medium),
                contentDescription = null,
            )
        }
    }
}
