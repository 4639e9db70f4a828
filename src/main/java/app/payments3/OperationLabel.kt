/*
 * Chooses which rate amount leads an operation's text: for a buy the gross source amount comes
 * first and the net destination amount second, and the order is reversed otherwise.
 */
package app.payments3

import app.domain.enums.TransactionType
import app.fees.UnifiedRate

// ── Operation convenience text helpers ──────
fun UnifiedRate.getOperationPrimaryText(operationType: TransactionType) =
    if (operationType.isBuy) sourceGrossAmount else destinationNetAmount

fun UnifiedRate.getOperationSecondaryText(operationType: TransactionType) =
    if (operationType.isBuy) destinationNetAmount else sourceGrossAmount
