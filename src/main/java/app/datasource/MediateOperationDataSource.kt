package app.datasource

import app.domain.enums.TransactionStatus
import kotlinx.coroutines.flow.Flow

/**
 * Asks for mediation on an operation with a cancelation code and tags: the status the operation then has.
 */
interface MediateOperationDataSource {
    fun cancelOperation(id: String, cancelationCode: String, tags: List<String>): Flow<TransactionStatus>
}
