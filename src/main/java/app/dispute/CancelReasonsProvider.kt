/*
 * Chooses which cancellation reasons to offer for an operation. SEND_REQUEST and SEND types get
 * fixed lists whatever their status; otherwise CREATED or PENDING operations get acceptance
 * reasons. Every remaining case starts from the external-service reasons and adds request or
 * response reasons depending on whether the user owns the operation. It then appends extra reasons
 * for accepted or confirmed BUY and SELL, and always ends with OTHER.
 */
package app.dispute

import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import app.operation.details.OperationDetails
import app.operations.CancellationReason

class CancelReasonsProvider : CancellationReasonsProvider {

    override fun getCancellationReasons(operationDetails: OperationDetails): List<CancellationReason> {
        val operationType = operationDetails.operation.operationType
        val status = operationDetails.operation.status

        // Branch order matters: a SEND in PENDING status returns completion reasons, never
        // acceptance reasons.
        return when {
            operationType == TransactionType.SEND_REQUEST -> DisputeReasons.paymentReasons
            operationType == TransactionType.SEND -> DisputeReasons.completionReasons
            status == TransactionStatus.CREATED || status == TransactionStatus.PENDING -> DisputeReasons.acceptanceReasons
            else -> {
                // toMutableList gives a fresh list, so the additions below leave
                // DisputeReasons.externalServiceReasons unchanged.
                val reasonsList = DisputeReasons.externalServiceReasons.toMutableList()
                if (operationDetails.operation.isMine) {
                    reasonsList.addAll(DisputeReasons.requestReasons)
                    // E.g. an owned ACCEPTED BUY yields external-service reasons, request reasons,
                    // the two reasons below, then OTHER; any other status and type pair adds
                    // nothing extra.
                    if (status == TransactionStatus.ACCEPTED && operationType == TransactionType.BUY) {
                        reasonsList.addAll(
                            arrayListOf(
                                CancellationReason.USER_DOES_NOT_KNOW_HOW_TO_PROCEED,
                                CancellationReason.USER_CHANGED_COMMERCIAL_CONDITIONS,
                            ),
                        )
                    } else if (status == TransactionStatus.ACCEPTED && operationType == TransactionType.SELL) {
                        reasonsList.addAll(
                            arrayListOf(
                                CancellationReason.PEER_NOT_SENDING_FUNDS,
                                CancellationReason.USER_CHANGED_COMMERCIAL_CONDITIONS,
                            ),
                        )
                    } else if (status == TransactionStatus.CONFIRMED && operationType == TransactionType.BUY) {
                        reasonsList.add(CancellationReason.COMPLETION_TAKING_TOO_LONG)
                    } else if (status == TransactionStatus.CONFIRMED && operationType == TransactionType.SELL) {
                        reasonsList.add(CancellationReason.USER_DOES_NOT_KNOW_HOW_TO_PROCEED)
                    }
                } else {
                    reasonsList.addAll(DisputeReasons.responseReasons)
                }
                reasonsList.add(CancellationReason.OTHER)
                reasonsList
            }
        }
    }
}
