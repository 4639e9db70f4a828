package app.addwithdraw.conversion

import android.content.Context
import app.error2.ErrorMessageFormatter
import app.message.handler.MessageHandler
import androidx.compose.material.ScaffoldState

/**
 * Shows the formatted message for the current handler and context in a snackbar obtained from the
 * repository.
 */
class ConversionSubmitAction(
    private val messageHandler: MessageHandler,
    private val context: Context,
    private val repository: ScaffoldState,
) {
    suspend operator fun invoke() {
        val displayText = ErrorMessageFormatter.getDisplayText(messageHandler, context)
        repository.snackbarHostState.showSnackbar(
            message = displayText,
        )
    }
}
