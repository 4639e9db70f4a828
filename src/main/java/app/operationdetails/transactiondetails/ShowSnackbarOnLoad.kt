package app.operationdetails.transactiondetails

import android.content.Context
import androidx.compose.material.SnackbarHostState
import app.error2.ErrorMessageFormatter
import androidx.compose.material.ModalBottomSheetState
import app.message.handler.MessageHandler

/**
 * Suspends on delayedAction.hide() before formatting, so the snackbar reflects state after that call
 * completes.
 */
suspend fun showSnackbarOnLoad(
    delayedAction: ModalBottomSheetState,
    conversionRepository: SnackbarHostState,
    messageHandler: MessageHandler,
    context: Context,
) {
    delayedAction.hide()
    val message = ErrorMessageFormatter.getDisplayText(messageHandler, context)
    // showSnackbar suspends until the snackbar is dismissed or times out, so this function does
    // not return before then.
    conversionRepository.showSnackbar(message)
}
