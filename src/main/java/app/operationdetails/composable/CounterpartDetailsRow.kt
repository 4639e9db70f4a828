/*
 * Lays out one counterpart row. The whole row takes the tap for the peer's details, a text column
 * holds the name and email, and an optional chat button sits at the row's end.
 */
package app.operationdetails.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors

/**
 * The operation's counterpart: name and email, a tap opens
 * the peer's details, and an enterprise bot counterpart gets a chat button.
 */
@Composable
fun CounterpartDetailsRow(
    modifier: Modifier = Modifier,
    counterAgentId: String?,
    counteragentName: String?,
    counterAgentEmail: String,
    avatar: String?,
    isEnterpriseBot: Boolean,
    onChatClicked: () -> Unit,
    onSendReceiveClick: () -> Unit,
) {
    // The whole row is the click target, so a tap anywhere outside the chat button goes to
    // onSendReceiveClick, while the button handles its own taps.
    Row(modifier = modifier.clickable(onClick = onSendReceiveClick), verticalAlignment = Alignment.CenterVertically) {
        // A weight of 1 lets the text column take all the width the chat button leaves, which
        // pushes the button to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            // Without a name, the email line stands alone, since the email is non-null and always
            // shown.
            counteragentName?.let { Text(text = it, style = MaterialTheme.typography.bodyLarge) }
            Text(text = counterAgentEmail, color = AppColors.secondaryText, style = MaterialTheme.typography.bodyMedium)
        }
        // Only enterprise bot counterparts get a chat button, so for others the text column fills
        // the whole row.
        if (isEnterpriseBot) {
            IconButton(onClick = onChatClicked, modifier = Modifier.padding(start = 8.dp)) {
                Icon(imageVector = Icons.Filled.Email, contentDescription = "chat")
            }
        }
    }
}
