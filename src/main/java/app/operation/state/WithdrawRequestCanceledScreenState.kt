/*
 * Immutable state for a canceled withdraw request screen, holding operation details, the cancel
 * reason and the cancel call's result.
 */
package app.operation.state

import app.message.handler.LoadResult
import app.operation.details.OperationDetails2

/**
 * Defaults hold no details, both Boolean flags false, and the response as LoadResult.Empty; the
 * star projection lets any LoadResult type fit.
 */
data class WithdrawRequestCanceledScreenState(
        val title: String = "",
        val instructionsTitle: String = "",
        val operationDetails: OperationDetails2? = null,
        val cancelReason: String? = null,
        val shouldConfirmCancellation: Boolean = false,
        val addressCancelResponse: LoadResult<*> = LoadResult.Empty,
        val shouldReloadOperationDetails: Boolean = false
)
