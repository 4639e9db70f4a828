package addwithdraw.ui

import app.message.handler.MessageHandler
import k0.I0_2
import k0.W0_2
import kotlinx.coroutines.CoroutineScope

internal class AwaitAndSave(
    private val delayedAction: I0_2,
    private val serviceProvider: W0_2,
    private val messageHandler: MessageHandler
) {
    suspend operator fun CoroutineScope.invoke() {
        // Nothing is shown until the sheet is hidden; if hiding throws, the snackbar never shows.
        delayedAction.hide()
        val snackbarHostState = serviceProvider.snackbarHostState
        // A null code or message becomes an empty string before being shown.
        snackbarHostState.showSnackbar(messageHandler.codeOrLocizeMsg.orEmpty())
    }
}
