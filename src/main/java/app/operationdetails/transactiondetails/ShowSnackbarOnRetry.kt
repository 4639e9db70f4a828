package app.operationdetails.transactiondetails

import android.content.Context
import androidx.compose.material.SnackbarHostState
import app.error2.ErrorMessageFormatter
import k0.I0_2
import k0.j
import app.message.handler.MessageHandler

/**
 * Same steps as showSnackbarOnLoad: finish delayedAction.j(), then format and show the message.
 */
suspend fun showSnackbarOnRetry(
    delayedAction: I0_2,
    conversionRepository: SnackbarHostState,
    messageHandler: MessageHandler,
    context: Context,
) {
    delayedAction.j()
    val message = ErrorMessageFormatter.getDisplayText(messageHandler, context)
    conversionRepository.showSnackbar(message)
}
