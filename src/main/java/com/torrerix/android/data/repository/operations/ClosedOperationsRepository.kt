/*
 * Lists the first page of ended operations as a loading/success/error stream. It hands its fixed
 * terminal-status list to the shared `operationsPage` builder.
 */
package com.torrerix.android.data.repository.operations

import app.domain.enums.TransactionStatus
import app.network.apollo.PaginatedOperationsApi
import com.torrerix.android.data.model.Resource
import com.torrerix.android.data.model.operation.Operation
import kotlinx.coroutines.flow.Flow

/** The legacy home's operations that ended (the statuses the activity history counts as terminal), newest first. */
class ClosedOperationsRepository(private val api: PaginatedOperationsApi) {

    fun getClosedOperations(count: Int): Flow<Resource<List<Operation>?>> = operationsPage(api, terminalStatuses, count)

    private companion object {
        // There are ten statuses. An operation in a status left out of this list never appears
        // among the closed ones.
        val terminalStatuses = listOf(
            TransactionStatus.CANCELED, TransactionStatus.COMPLETED, TransactionStatus.ERROR, TransactionStatus.FAILED,
            TransactionStatus.MEDIATION_SETTLED_MAKER, TransactionStatus.MEDIATION_SETTLED_TAKER,
            TransactionStatus.MEDIATION_SETTLED_BUYER, TransactionStatus.MEDIATION_SETTLED_SELLER,
            TransactionStatus.FRAUD_REJECTED, TransactionStatus.MERGED,
        )
    }
}
