/*
 * Provides filtered operations in two forms, both from the same OperationFilterInput. One is a
 * paged stream built on the Paging library, with each page item mapped to an AvailableOperation.
 * The other is a count taken from a single request to the paginated operations API.
 */
package com.torrerix.android.domain.repository.operations.selsaren

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import app.error.HandledException
import app.error2.errorsToInfo
import app.filter3.toPaginatedTakenOperationDomainModel
import app.mapper.TransactionFilterMapper
import app.network.apollo.PaginatedOperationsApi
import app.operations2.AvailableOperation
import app.payment.OperationFilterInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import operations2.SelsaRenOperationsPagingSourceFactory

/**
 *  *******************************
 *  PEER TRANSFER OPERATIONS REPOSITORY
 *  *******************************
 *
 */
internal class SelsaRenOperationsRepositoryImpl(
    private val selsaRenOperationsPagingSourceFactory: SelsaRenOperationsPagingSourceFactory,
    private val operationsPaginatedDataSource: PaginatedOperationsApi,
) : SelsaRenRepository {

    override fun getPaginatedSelsaRen(filter: OperationFilterInput): Flow<PagingData<AvailableOperation>> {
        // Pages hold 20 items without placeholders; Pager calls the factory lambda whenever it
        // needs a fresh PagingSource, such as after invalidation, so every source is built from
        // the same filter.
        return Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false),
            pagingSourceFactory = { selsaRenOperationsPagingSourceFactory.create(filter) },
        ).flow.map { nodePagingData ->
            nodePagingData.map { node ->
                node.toPaginatedTakenOperationDomainModel()
            }
        }
    }

    // Number of operations on the first page that match the filter
    override fun getSelsaRenAmount(filter: OperationFilterInput): Flow<Int> {
        return operationsPaginatedDataSource.getOperationsPaginated(TransactionFilterMapper.toTransactionFilter(filter), null, null, null, false).map { response ->
            when {
                // GraphQL errors throw HandledException; otherwise the count is the number of
                // returned edges, so 3 edges give 3, and a null data, operations or edges field
                // gives 0.
                response.hasErrors() -> throw HandledException(errorsToInfo(response.errors))
                else -> response.data?.operations?.edges?.size ?: 0
            }
        }
    }
}
