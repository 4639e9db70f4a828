/*
 * Formats a MessageHandler into display text with ErrorMessageFormatter and shows that text as a
 * snackbar.
 */
package app.home

import android.content.Context
import androidx.compose.material.SnackbarHostState
import app.error2.ErrorMessageFormatter
import app.message.handler.MessageHandler

internal class ShowHeaderMessageSnackbar(
    private val snackbarHostState: SnackbarHostState,
    private val messageHandler: MessageHandler,
    private val context: Context,
) {
    suspend operator fun invoke() {
        val displayText = ErrorMessageFormatter.getDisplayText(messageHandler, context)
        // showSnackbar suspends until the snackbar is dismissed or times out, so invoke returns
        // only then.
        snackbarHostState.showSnackbar(displayText)
    }
}
