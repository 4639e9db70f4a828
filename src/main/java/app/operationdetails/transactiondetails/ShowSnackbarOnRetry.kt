/*
 * Hides the given bottom sheet, then shows the message handler's formatted text in the given
 * snackbar host.
 */
package app.operationdetails.transactiondetails

import android.content.Context
import androidx.compose.material.SnackbarHostState
import app.error2.ErrorMessageFormatter
import androidx.compose.material.ModalBottomSheetState
import app.message.handler.MessageHandler

/**
 * Same steps as showSnackbarOnLoad: finish delayedAction.hide(), then format and show the message.
 */
suspend fun showSnackbarOnRetry(
    delayedAction: ModalBottomSheetState,
    conversionRepository: SnackbarHostState,
    messageHandler: MessageHandler,
    context: Context,
) {
    // hide suspends until the sheet has finished closing, so the snackbar never appears over it.
    delayedAction.hide()
    val message = ErrorMessageFormatter.getDisplayText(messageHandler, context)
    // showSnackbar suspends until the snackbar is dismissed.
    conversionRepository.showSnackbar(message)
}
