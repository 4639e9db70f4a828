/*
 * Builds the preference key that both the coach mark reader and writer use, so both sides must
 * derive identical keys for the same operation, side and flow.
 */
package coachmark.status

import app.domain.enums.TransactionType
import app.operations.P2pFeedbackStep
import app.trade.util.isBuyerSide
import app.trade.util.isSellerPosition

private const val OPERATION_DETAILS_PREFIX = "coachmark_operation_details_"

fun buildOperationDetailsKey(
    operationType: TransactionType,
    isSeller: Boolean,
    coachMarkFlow: P2pFeedbackStep
): String {
    // The seller check runs first, so if both checks hold the label is SELL; if neither holds, the
    // enum name and the flag are used instead.
    val typeLabel = when {
        operationType.isSellerPosition(isSeller) -> "SELL"
        operationType.isBuyerSide(isSeller) -> "BUY"
        else -> "${operationType.name}_$isSeller"
    }

    return "$OPERATION_DETAILS_PREFIX$typeLabel" + "_" + coachMarkFlow
}
