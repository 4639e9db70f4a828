package app.mapper2

import app.domain.enums.TransactionStatus
import app.schema.OperationsStatus

/** The status mappings of OrderStatusMapper.kt under the object name the operation mappers call (as TransactionTypeMapper). */
object OrderStatusMapper {
    fun toModelStatus(status: TransactionStatus) = status.toModelStatus()

    fun toDomainStatus(status: OperationsStatus) = status.toDomainStatus()
}
