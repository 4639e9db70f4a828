/*
 * Shows a text line with the formatted, context-based message only when the existing-user
 * validation in the screen state has failed. Any other result draws nothing.
 */
package app.sendrequest.peer

import android.content.Context
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.error2.ErrorMessageFormatter
import app.message.handler.LoadResult
import app.sendrequest.SendRequestPeerScreenState

class ErrorTextContent(
    private val state: SendRequestPeerScreenState,
    private val context: Context
) {
    @Composable
    fun composeErrorText() {
        // Binding the result in the when lets the smart cast to LoadResult.Error expose its error
        // for the formatter.
        when (val userValidation = state.existingUserValidation) {
            is LoadResult.Error -> Text(
                text = ErrorMessageFormatter.getDisplayText(userValidation.error, context)
            )
            else -> {}
        }
    }
}
