/*
 * Reports a failed operation creation. It first logs the operation type name with the handler's
 * code or message, then suspends while a snackbar shows the formatted error text.
 */
package addwithdraw.ui

import app.error2.ErrorMessageFormatter
import app.logging4.LogDispatcher
import app.message.handler.MessageHandler
import android.content.Context
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.State
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.CreateOperationViewModel

internal class ReportOperationErrorCoroutine(
    private val messageHandler: MessageHandler,
    private val scaffoldState: ScaffoldState,
    private val context: Context,
    private val viewState: State<CreateOperationViewModel.ScreenState>
) : suspend () -> Unit {
    override suspend fun invoke() {
        // If screenData or operationType is null, the safe calls make the template print "null"
        // for the type.
        LogDispatcher.errorMessage(
            "Error creating ${viewState.value.screenData?.operationType?.name} operation. ${messageHandler.codeOrLocizeMsg}"
        )

        // showSnackbar suspends until the snackbar is dismissed, so invoke returns only after
        // that.
        scaffoldState.snackbarHostState.showSnackbar(
            message = ErrorMessageFormatter.getDisplayText(
                handler = messageHandler,
                context = context
            )
        )
    }
}
