/*
 * Provides small Compose pieces for a chat screen: a close icon, an input placeholder, a
 * failed-to-send notice and a preview of the whole scaffold. Each piece sits in its own object
 * with a Content function. A matching property on the outer object holds a call to that function
 * as a value that can be passed wherever a composable lambda is expected. The placeholder and
 * error texts are resolved from localizable strings during composition, with their source taken
 * from getDefault(). The preview gives the scaffold a fixed three-group state and callbacks that
 * do nothing.
 */
package app.telvabex

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.chat3.ChatMessageType
import app.chat3.GroupedChatMessages
import app.chat3.TelvaBexScreenState
import app.di2.getDefault
import app.resources.R
import app.theme2.AppTypographyTokens
import localization.LocalizableString
import localization.resolve

object TelvaBexComposables {

    /**
     * Initialized once with the object, so every use shares this lambda instance instead of
     * building a new one per call site.
     */
    val closeIconLambda = @Composable {
        CloseIconComposable.Content()
    }

    val chatPlaceholderLambda = @Composable {
        ChatPlaceholderComposable.Content()
    }

    /**
     * Needs an AnimatedVisibilityScope receiver, such as the one an AnimatedVisibility content
     * block supplies, and hands that receiver to Content as its argument.
     */
    val messageErrorLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        MessageErrorComposable.Content(this)
    }

    val chatPreviewLambda = @Composable {
        PreviewComposable.Content()
    }

    object CloseIconComposable {
        @Composable
        fun Content() {
            // The accessibility description is a literal string rather than a resolved localizable
            // one.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = "Close",
            )
        }
    }

    object ChatPlaceholderComposable {
        @Composable
        fun Content() {
            // Resolved on every composition, so the source lookup through getDefault() runs each
            // time this recomposes.
            Text(
                text = LocalizableString(getDefault().chatInput.source, "CHAT_MESSAGE_PLACEHOLDER").resolve(),
                color = AppTypographyTokens.placeholderColor,
                fontWeight = FontWeight.Normal,
            )
        }
    }

    object MessageErrorComposable {
        @Composable
        fun Content(animatedVisibilityScope: AnimatedVisibilityScope) =
            Row(
                modifier = Modifier
                    .sizeIn(maxWidth = 200.dp)
                    .padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // weight(1f) gives the text whatever width the 16 dp icon leaves. Within the 200
                // dp cap that is 184 dp, and 180 dp after the 4 dp end padding. End alignment
                // keeps the text next to the icon.
                Text(
                    text = LocalizableString(getDefault().chatMessageStatus.source, "CHAT_FAILED_TO_SEND").resolve(),
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .weight(1f),
                    color = AppTypographyTokens.errorColor,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // Fixed at 16 dp and tinted with the same error colour as the text beside it.
                Icon(
                    modifier = Modifier.size(16.dp),
                    tint = AppTypographyTokens.errorColor,
                    painter = painterResource(R.drawable.ic_error),
                    contentDescription = "Message error"
                )
            }
    }

    object PreviewComposable {
        @Composable
        fun Content() {
            // Fixed state: one group each for MINE, MEDIATOR and PEER, with two messages per group
            // built by createErrorChatMessage. Every callback is empty, so the preview does not
            // react to input.
            TelvaBexScaffold(
                state = TelvaBexScreenState(
                    groupedChatMessages = listOf(
                        GroupedChatMessages(
                            type = ChatMessageType.MINE,
                            chatMessages = listOf(
                                createErrorChatMessage("Message 1"),
                                createErrorChatMessage("Message 2")
                            )
                        ),
                        GroupedChatMessages(
                            type = ChatMessageType.MEDIATOR,
                            chatMessages = listOf(
                                createErrorChatMessage("Message 5"),
                                createErrorChatMessage("Message 6")
                            )
                        ),
                        GroupedChatMessages(
                            type = ChatMessageType.PEER,
                            chatMessages = listOf(
                                createErrorChatMessage("Message 7"),
                                createErrorChatMessage("Message 8")
                            )
                        )
                    ),
                ),
                onClickClose = {},
                onClickSendMessage = {},
                onFileAttachmentPicked = {},
                onClickChatMessage = {},
                onScrollToTopChanged = {},
                onMessageToSendChanged = { },
            )
        }
    }
}
