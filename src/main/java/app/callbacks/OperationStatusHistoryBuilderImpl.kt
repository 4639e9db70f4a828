/*
 * Turns an operation's status events into a history of label/date rows, with every date in the
 * same pattern. Mediation settlements are shown as completed or canceled depending on the
 * operation type, the two pending states are renamed, and a created event adds an extra row first.
 * With no events the history falls back to a single creation-date row, or to none.
 */
package app.callbacks

import app.date.formatDateWithPatternDefaults
import app.di2.default
import app.di2.translate
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import app.operation.details.OperationDetails
import localization.LocalizableString
import localization.resolver.StringResolver

class OperationStatusHistoryBuilderImpl : ListMapper {
    override fun mapList(operationDetails: OperationDetails): List<Pair<String, String?>> {
        val list = mutableListOf<Pair<String, String?>>()
        operationDetails.operationData().operations().forEach { op ->
            val status = when (op.newStatus) {
                // A maker settlement counts as COMPLETED for a BUY and CANCELED otherwise, while a
                // taker settlement counts as COMPLETED only for a SELL; for example, a SELL
                // settled for the maker shows STATUS_CANCELED.
                TransactionStatus.MEDIATION_SETTLED_MAKER ->
                    if (operationDetails.operationData().type == TransactionType.BUY) "COMPLETED" else "CANCELED"

                TransactionStatus.MEDIATION_SETTLED_TAKER ->
                    if (operationDetails.operationData().type == TransactionType.SELL) "COMPLETED" else "CANCELED"

                TransactionStatus.PENDING_COMMIT -> "PENDING"
                TransactionStatus.PENDING_CREATION -> "CREATED"
                else -> {
                    // A created event gets an extra localized row before its status row
                    if (op.newStatus.name == "CREATED") {
                        list.add(
                            StringResolver.resolve(
                                LocalizableString(
                                    default.operationsMessages().category(),
                                    "STATUS_CREATED_CREATED"
                                )
                            ) to formatDateWithPatternDefaults(op.createdAt, "MMM dd, yyyy hh:mm aa")
                        )
                    }
                    op.newStatus.name
                }
            }
            // Each event adds one row keyed OPERATIONS:STATUS_ plus the mapped name, so a CREATED
            // event yields two rows in that order.
            list.add(
                translate("OPERATIONS:STATUS_$status") to
                        formatDateWithPatternDefaults(op.createdAt, "MMM dd, yyyy hh:mm aa")
            )
        }

        // This fallback applies only when there were no events; if the operation also has no
        // creation date, the result is empty.
        return list.ifEmpty {
            operationDetails.operationData().date()?.let {
                formatDateWithPatternDefaults(it, "MMM dd, yyyy hh:mm aa")
            }?.let {
                listOf(
                    StringResolver.resolve(
                        LocalizableString(
                            default.detailsMessages().category(),
                            "CREATED_AT"
                        )
                    ) to it
                )
            } ?: emptyList()
        }
    }
}

// Its reads of another model version: the details' operation, its status events, its type and creation date.
private fun OperationDetails.operationData() = operation
private fun app.operations.Operation.operations() = events
private val app.operations.Operation.type get() = operationType
private fun app.operations.Operation.date() = createdAt
