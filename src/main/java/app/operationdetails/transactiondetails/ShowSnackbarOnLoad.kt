package app.operationdetails.transactiondetails

import android.content.Context
import androidx.compose.material.SnackbarHostState
import app.error2.ErrorMessageFormatter
import k0.I0_2
import k0.j
import app.message.handler.MessageHandler

/**
 * Suspends on delayedAction.j() before formatting, so the snackbar reflects state after that call
 * completes.
 */
suspend fun showSnackbarOnLoad(
    delayedAction: I0_2,
    conversionRepository: SnackbarHostState,
    messageHandler: MessageHandler,
    context: Context,
) {
    delayedAction.j()
    val message = ErrorMessageFormatter.getDisplayText(messageHandler, context)
    // showSnackbar suspends until the snackbar is dismissed or times out, so this function does
    // not return before then.
    conversionRepository.showSnackbar(message)
}
