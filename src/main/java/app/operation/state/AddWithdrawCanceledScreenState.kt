/*
 * Immutable state for a canceled add or withdraw screen; it starts loading, and its nullable flags
 * stay null until set.
 */
package app.operation.state

data class AddWithdrawCanceledScreenState(
    val title: String = "",
    val operationId: String = "",
    val cancelReason: String? = null,
    val isCashier: Boolean? = null,
    val operationHasPeer: Boolean? = null,
    val isLoading: Boolean = true
)
