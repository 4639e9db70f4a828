package flowstate

import android.view.View
import app.flowstate.asResultFlowAlt as asLoadResults
import app.message.handler.LoadResult
import app.message.handler.MessageHandler
import kotlinx.coroutines.flow.Flow

/* The flow-state helpers (app.flowstate), in the forms the email-confirmation screen state uses. */

fun <T> Flow<T>.asResultFlowAlt(): Flow<LoadResult<T>> = asLoadResults()

/**
 * Renders a confirmation's result on a progress view: shown while loading, hidden once the
 * answer (true when confirmed) or an error arrives, which then goes to [onSuccess] or [onError].
 */
fun renderStateWithError(
    stateFlow: LoadResult<*>,
    overlayProgress: View?,
    onSuccess: (Boolean) -> Unit,
    onError: (MessageHandler) -> Unit,
) {
    overlayProgress?.visibility = if (stateFlow is LoadResult.Loading) View.VISIBLE else View.GONE
    when (stateFlow) {
        is LoadResult.Success -> onSuccess(stateFlow.data as Boolean)
        is LoadResult.Error -> onError(stateFlow.error)
        else -> Unit
    }
}
