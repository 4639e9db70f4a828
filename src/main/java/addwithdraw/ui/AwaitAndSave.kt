package addwithdraw.ui

import app.message.handler.MessageHandler
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope

internal class AwaitAndSave(
    private val delayedAction: ModalBottomSheetState,
    private val serviceProvider: ScaffoldState,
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
