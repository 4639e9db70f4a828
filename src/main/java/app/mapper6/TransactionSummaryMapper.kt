/*
 * Builds an OperationCurrentStatus from a MessageData.MessageFields message, converting type and
 * status with the same mapper2 converters that TransactionMapper uses.
 */
package app.mapper6

import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import app.graphql.operations.MessageData
import app.mapper2.OrderStatusMapper
import app.mapper2.TransactionTypeMapper
import app.operations.OperationCurrentStatus

object TransactionSummaryMapper {
    /**
     * A missing type or status becomes UNKNOWN and a missing isMine becomes false, while id, hash
     * and __typename are copied unchanged.
     */
    fun mapTransactionSummary(message: MessageData.MessageFields): OperationCurrentStatus =
        OperationCurrentStatus(
            id = message.id,
            hash = message.hash,
            operationType = message.operationType?.let { TransactionTypeMapper.toDomainType(it) }
                ?: TransactionType.UNKNOWN,
            status = message.status?.let { OrderStatusMapper.toDomainStatus(it) } ?: TransactionStatus.UNKNOWN,
            isMine = message.isMine ?: false,
            typeName = message.__typename,
        )
}
