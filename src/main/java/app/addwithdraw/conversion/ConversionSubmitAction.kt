package app.addwithdraw.conversion

import android.content.Context
import app.error2.ErrorMessageFormatter
import app.message.handler.MessageHandler
import k0.W0_2
import k0.b

/**
 * Shows the formatted message for the current handler and context in a snackbar obtained from the
 * repository.
 */
class ConversionSubmitAction(
    private val messageHandler: MessageHandler,
    private val context: Context,
    private val repository: W0_2,
) {
    suspend operator fun invoke() {
        val displayText = ErrorMessageFormatter.getDisplayText(messageHandler, context)
        repository.b().showSnackbar(
            message = displayText,
        )
    }
}
