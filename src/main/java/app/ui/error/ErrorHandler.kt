package app.ui.error

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.message.handler.MessageHandler
import kotlinx.coroutines.flow.Flow

/** Hands each error message that [errorMessage] emits, while this is in the composition, to [onErrorMessage]. */
@Composable
fun ErrorHandler(errorMessage: Flow<MessageHandler>, onErrorMessage: (MessageHandler) -> Unit) {
    LaunchedEffect(errorMessage) {
        errorMessage.collect { onErrorMessage(it) }
    }
}
