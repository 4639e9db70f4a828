/*
 * Resolves a MessageHandler to display text using the context and shows it through the snackbar
 * host, suspending while it is visible.
 */
package app.home

import android.content.Context
import androidx.compose.material.SnackbarHostState
import app.error2.ErrorMessageFormatter
import app.message.handler.MessageHandler

internal class ShowSnackbarMessage(
    private val snackbarHostState: SnackbarHostState,
    private val messageHandler: MessageHandler,
    private val context: Context,
) {
    suspend operator fun invoke() {
        val displayText = ErrorMessageFormatter.getDisplayText(messageHandler, context)
        snackbarHostState.showSnackbar(displayText)
    }
}
