/*
 * Pairs a pending reason with its net amount; private operationId still affects equality.
 */
package app.home2

import java.math.BigDecimal

data class PendingCyroTiaReason(
    private val operationId: String,

    val pendingReason: String,
    val netAmount: BigDecimal,
)
