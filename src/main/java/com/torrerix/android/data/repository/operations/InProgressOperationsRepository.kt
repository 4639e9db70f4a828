/*
 * Lists the first page of active operations. This file also holds the shared page builder and the
 * row mapping that the closed list uses too. The page builder turns the statuses into a filter and
 * asks for `count` operations from the start. It emits Loading first, then one Success or Error
 * per response. Any exception thrown in the flow becomes an Error instead of ending it unhandled.
 */
package com.torrerix.android.data.repository.operations

import app.domain.enums.TransactionStatus
import app.graphql.operations.OperationsPaginatedQuery
import app.mapper.TransactionFilterMapper
import app.network.apollo.PaginatedOperationsApi
import app.payment.OperationFilterInput
import com.torrerix.android.data.model.Resource
import com.torrerix.android.data.model.operation.Operation
import com.torrerix.android.util.error.ErrorMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/** The legacy home's operations still under way (the statuses the activity history counts as active), newest first. */
class InProgressOperationsRepository(private val api: PaginatedOperationsApi) {

    fun getInProgressOperations(count: Int): Flow<Resource<List<Operation>?>> = operationsPage(api, activeStatuses, count)

    private companion object {
        // There are twelve statuses. An operation in a status left out of this list never appears
        // among the active ones.
        val activeStatuses = listOf(
            TransactionStatus.ACCEPTED, TransactionStatus.CANCEL_REQUESTED, TransactionStatus.CONFIRMED,
            TransactionStatus.CREATED, TransactionStatus.FRAUD_APPROVED, TransactionStatus.FRAUD_REVIEW,
            TransactionStatus.IN_PROGRESS, TransactionStatus.IN_REVIEW, TransactionStatus.MATCHED,
            TransactionStatus.MEDIATION, TransactionStatus.PENDING, TransactionStatus.UPDATE_PENDING,
        )
    }
}

/** The first page of [count] of the signed-in user's operations in [statuses]: loading, the rows, or the error. */
internal fun operationsPage(api: PaginatedOperationsApi, statuses: List<TransactionStatus>, count: Int): Flow<Resource<List<Operation>?>> =
    api.getOperationsPaginated(TransactionFilterMapper.toTransactionFilter(OperationFilterInput(status = statuses)), null, null, count, true)
        .map { response ->
            if (response.hasErrors()) {
                // Any server error wins. Data that came with the errors is dropped, not returned
                // alongside them.
                Resource.Error(ErrorMapper.mapErrors(response.errors))
            } else {
                // Null edges, null nodes and nodes without a currency are skipped. For example,
                // three edges where one node lacks a wallet currency give two rows. A missing
                // edges list gives Success(null).
                Resource.Success(response.data?.operations?.edges?.mapNotNull { it?.node?.toOperation() })
            }
        }
        .onStart { emit(Resource.Loading()) }
        .catch { emit(Resource.Error(ErrorMapper.map(it))) }

/**
 * Missing type or status become empty strings, and a missing `isMine` becomes false.
 */
internal fun OperationsPaginatedQuery.Node.toOperation(): Operation? {
    // Without the wallet currency's data the row can't be built, so the node yields null.
    val currency = walletCurrency?.currencyData ?: return null
    return Operation(
        id = id,
        hash = hash,
        operationType = operationType?.rawValue.orEmpty(),
        status = status?.rawValue.orEmpty(),
        isMine = isMine ?: false,
        netAmount = netAmount?.toString(),
        createdAt = createdAt,
        walletCurrency = Operation.WalletCurrency(currency.id, currency.symbol, currency.precision),
    )
}
