package app.operationdetails.composable

import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import app.di.AppComponent
import app.di.BaseApplication
import app.di.chatNotificationsRepository
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The chat button of an operation (a row of the activity list, the cashier row of the details):
 * a tap opens the operation's chat through [onClick]. With [useUnreadMessages], its badge counts the
 * operation's unread messages among the chat notifications kept on the device (the homes keep them in sync).
 */
@Composable
fun ChatBadgeWithMessagesUpdate(
    operationId: String,
    useUnreadMessages: Boolean = false,
    onClick: () -> Unit,
) {
    val app = LocalContext.current.applicationContext
    val unread by remember(operationId, useUnreadMessages) {
        if (!useUnreadMessages) flowOf(0)
        else ((app as BaseApplication).generatedComponent() as AppComponent).chatNotificationsRepository.getChatNotificationsFromLocal()
            .map { kept -> kept?.chatNotifications?.find { it.operationId == operationId }?.messagesCount ?: 0 }
    }.collectAsState(0)
    IconButton(onClick = onClick, modifier = Modifier.testTag("chat_$operationId")) {
        BadgedBox(badge = { if (unread > 0) Badge { Text("$unread") } }) {
            Icon(Icons.Filled.Email, contentDescription = "Chat")
        }
    }
}
