package flowstate

import android.view.View
import app.flowstate.asResultFlowAlt as asLoadResults
import app.message.handler.LoadResult
import app.message.handler.MessageHandler
import kotlinx.coroutines.flow.Flow
import app.base.showErrorSnackbar
import app.error2.ErrorMessageFormatter
import verification.PhoneVerifiedState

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

/**
 * Renders a phone verification's result: [loadingView] shown while loading, an error's text on
 * [contentView], the answer handed to [phoneVerified].
 */
fun renderState(
    state: LoadResult<*>,
    contentView: View?,
    loadingView: View?,
    phoneVerified: (PhoneVerifiedState) -> Unit,
) {
    loadingView?.visibility = if (state is LoadResult.Loading) View.VISIBLE else View.GONE
    when (state) {
        is LoadResult.Success -> phoneVerified(state.data as PhoneVerifiedState)
        is LoadResult.Error -> contentView?.showErrorSnackbar(ErrorMessageFormatter.getDisplayText(state.error, contentView.context))
        else -> Unit
    }
}
