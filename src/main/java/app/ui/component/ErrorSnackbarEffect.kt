package app.ui.component

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.error2.ErrorMessageFormatter
import app.message.handler.MessageHandler

/**
 * Shows a snackbar with the display text from [ErrorMessageFormatter] for [messageHandler]
 * whenever [messageHandler] or [snackbarHostState] changes.
 *
 * @param messageHandler The message handler whose text is shown.
 * @param snackbarHostState The host state the snackbar is shown in.
 * @param onSnackbarShown Called once the snackbar has finished showing.
 */
@Composable
fun ErrorSnackbarEffect(
    messageHandler: MessageHandler,
    snackbarHostState: SnackbarHostState,
    onSnackbarShown: () -> Unit = {},
) {
    val context = LocalContext.current
    // Keyed on both inputs, so a new handler or host restarts the effect and cancels a snackbar
    // still waiting; the old onSnackbarShown is then never called.
    LaunchedEffect(messageHandler, snackbarHostState) {
        val display = ErrorMessageFormatter.getDisplayText(messageHandler, context)
        // Suspends until the snackbar is dismissed or times out, so the callback below runs only
        // after that.
        snackbarHostState.showSnackbar(message = display)
        onSnackbarShown()
    }
}
