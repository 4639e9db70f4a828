package app.operationdetails.composable

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.operationdetails.composable.ButtonSize
import chatpreview.ChatPreviewState
import java.util.Date

/*
 * The card's chat button and last
 * message, and the deadline countdown.
 */

/** The card's chat button: a tap opens the operation's chat through [onClick]. */
@Composable
fun ChatButton(chat: ChatPreviewState?, onClick: () -> Unit, modifier: Modifier = Modifier) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(Icons.Filled.Email, contentDescription = "Chat")
    }
}

/** The last chat message shown under the card's header; none while the chat has none loaded. */
fun lastChatMessage(chat: ChatPreviewState?): String? =
    (chat as? ChatPreviewState.Loaded)?.summary?.takeIf { it.isNotEmpty() }

/** The time left until [deadline] (the details' status chip); [onReloadClick] once it runs out. */
@Composable
fun DeadlineTimer(
    deadline: Date,
    modifier: Modifier = Modifier,
    startTime: Date? = null,
    buttonSize: ButtonSize = ButtonSize.DEFAULT,
    onReloadClick: () -> Unit = {},
    onTimerDetailClicked: () -> Unit = {},
) = OperationStatusChip(
    endDate = deadline,
    startDate = startTime,
    size = buttonSize,
    onTimerFinished = onReloadClick,
    onTimerDetailClick = onTimerDetailClicked,
    modifier = modifier,
)
