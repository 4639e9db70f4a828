package snackbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.error2.ErrorMessageFormatter
import app.message.handler.MessageHandler

/**
 * Shows [message] on the host's snackbar once per message; with [replaceCurrent] the snackbar on
 * screen gives way to it, otherwise it waits its turn.
 */
@Composable
fun SnackbarMessageEffect(
    message: MessageHandler?,
    snackbarHostState: SnackbarHostState,
    replaceCurrent: Boolean = true,
) {
    val context = LocalContext.current
    LaunchedEffect(message) {
        if (message == null) return@LaunchedEffect
        if (replaceCurrent) snackbarHostState.currentSnackbarData?.dismiss()
        snackbarHostState.showSnackbar(ErrorMessageFormatter.getDisplayText(message, context))
    }
}
