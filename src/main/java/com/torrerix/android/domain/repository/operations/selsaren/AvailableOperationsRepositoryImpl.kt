/*
 * Exposes available operations as a flow of domain objects. The optional filter is converted by
 * TransactionFilterMapper before it reaches the operations source, and each emitted GraphQL
 * response is turned into a collection by the transform that toAvailableOperations builds. A
 * separate suspend call returns a single Boolean read for an id.
 */
package com.torrerix.android.domain.repository.operations.selsaren

import app.operationmapping.toDomainAvailableOperation
import app.error.HandledException
import app.error2.errorsToInfo
import app.graphql.operations.AvailableOperationsQuery
import app.mapper.TransactionFilterMapper
import app.network.apollo.OperationsSource
import app.operations2.AvailableOperation
import app.payment.OperationFilterInput
import app.graphql.runtime.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 *  *************************************
 *  AVAILABLE OPERATIONS REPOSITORY IMPL
 *  *************************************
 *
 */
internal class AvailableOperationsRepositoryImpl(
    private val availableOperationsDataSource: OperationsSource
) : AvailablePeerOperationsRepository {

    override fun getAvailableOperations(operationFilterInput: OperationFilterInput?): Flow<Collection<AvailableOperation>> {
        // A null filter stays null rather than being mapped, so the source receives no transaction
        // filter.
        return availableOperationsDataSource.getOperations(
            operationFilterInput?.let { TransactionFilterMapper.toTransactionFilter(it) }
        ).map(transform = toAvailableOperations())
    }

    /**
     * Suspends until the source flow emits once and returns that value; if the flow completes
     * without emitting, first() throws NoSuchElementException.
     */
    override suspend fun unmatchOperation(id: String): Boolean =

        availableOperationsDataSource.getOperationById(id).first()

}

private fun toAvailableOperations(): suspend (ApolloResponse<AvailableOperationsQuery.Data>) -> Collection<AvailableOperation> {
    return { response ->
        when {
            // Errors are checked before data, so any GraphQL error ends the flow with a
            // HandledException carrying the converted errors, even when partial data came back.
            response.hasErrors() -> throw HandledException(errorsToInfo(response.errors))
            else -> {
                val availableOperationsData = response.data
                availableOperationsData?.availableOperations
                    .let { availableOperations ->
                        if(availableOperationsData == null || availableOperations == null) emptyList()
                        else {
                            // Null entries, and entries whose mapping gives null, are dropped, so
                            // [a, null, b] yields two operations; a missing data object or list
                            // yields an empty list instead.
                            availableOperations.mapNotNull { availableOperation ->
                                availableOperation?.toDomainAvailableOperation()
                            }
                        }
                    }
            }
        }
    }
}
