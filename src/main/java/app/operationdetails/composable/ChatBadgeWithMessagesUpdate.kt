package app.operationdetails.composable

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * The chat button of an operation (a row of the activity list, the cashier row of the details):
 * a tap opens the operation's chat through [onClick]. [useUnreadMessages] asks for the unread
 * count; the chat notifications that would give it are not in the build, so the button shows none.
 */
@Composable
fun ChatBadgeWithMessagesUpdate(
    operationId: String,
    useUnreadMessages: Boolean = false,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick, modifier = Modifier.testTag("chat_$operationId")) {
        Icon(Icons.Filled.Email, contentDescription = "Chat")
    }
}
