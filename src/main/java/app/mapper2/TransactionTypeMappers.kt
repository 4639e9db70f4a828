package app.mapper2

import app.domain.enums.TransactionType
import app.schema.OperationsType

/** The schema's operation type of a [TransactionType] and back, as the data sources call the mapping. */
object TransactionTypeMapper {
    fun toModelType(type: TransactionType) = type.toModelType()

    fun toDomainType(type: OperationsType) = type.toDomainType()
}
