package app.mapper2

import app.domain.enums.TransactionType

/** The schema's operation type of a [TransactionType], as the data sources call the mapping. */
object TransactionTypeMapper {
    fun toModelType(type: TransactionType) = type.toModelType()
}
