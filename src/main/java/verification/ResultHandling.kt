package verification

import android.view.View
import app.message.handler.MessageHandler
import app.state.UiState

/**
 * Renders [resultState] on a progress view: shown while loading, hidden once a result or an error
 * arrives, which then goes to [onDef] or [onErr]. Idle leaves everything as it is.
 */
fun <T> handleResult(
    resultState: UiState<T>,
    overlayProgress: View?,
    onDef: (T) -> Unit,
    onErr: (MessageHandler) -> Unit,
) {
    when (resultState) {
        is UiState.Idle -> Unit
        is UiState.Loading -> overlayProgress?.visibility = View.VISIBLE
        is UiState.Success -> {
            overlayProgress?.visibility = View.GONE
            onDef(resultState.data)
        }
        is UiState.Error -> {
            overlayProgress?.visibility = View.GONE
            onErr(resultState.error)
        }
    }
}
