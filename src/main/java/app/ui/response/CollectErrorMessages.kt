package app.ui.response

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.message.handler.MessageHandler
import kotlinx.coroutines.flow.Flow

/** Hands each error message of this flow to [onMessage] while the caller is composed. */
@Composable
fun Flow<MessageHandler>.CollectErrorMessages(onMessage: (MessageHandler) -> Unit) {
    LaunchedEffect(this) { collect { onMessage(it) } }
}
