/*
 * Immutable navigation state: a target route, a payment open/close result and a loading flag.
 */
package app.flags5

import app.message.handler.LoadResult

data class JalvoNiaNavigationState(
    val navigationRoute: String? = null,
    val openOrClosePaymentNavigationResponse: LoadResult<*> = LoadResult.Empty,
    val isLoading: Boolean = false,
)
