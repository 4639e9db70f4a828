package flowstate

import android.view.View
import app.message.handler.LoadResult
import app.message.handler.MessageHandler
import verification.PhoneVerifiedState

/**
 * Renders a phone-code request's result on a progress view: shown while loading, hidden once the
 * state arrives, which goes to [phoneVerified], or an error, which goes to [error].
 */
fun renderStateWithError(
    state: LoadResult<*>,
    loadingView: View?,
    phoneVerified: (PhoneVerifiedState) -> Unit,
    error: (MessageHandler) -> Unit,
) {
    loadingView?.visibility = if (state is LoadResult.Loading) View.VISIBLE else View.GONE
    when (state) {
        is LoadResult.Success -> phoneVerified(state.data as PhoneVerifiedState)
        is LoadResult.Error -> error(state.error)
        else -> Unit
    }
}
