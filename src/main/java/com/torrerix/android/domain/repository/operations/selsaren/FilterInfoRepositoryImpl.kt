/*
 * Reads and updates the payment-method filter through PaymentMethodSource, converting each GraphQL
 * response with a transform factory defined below the class. Every transform checks response
 * errors first and throws HandledException, so failures surface as exceptions to whoever collects
 * the flow. The two read flows treat absent data as a failure and throw NullPointerException,
 * while the update path passes the raw data through, null included, and then discards it.
 */
package com.torrerix.android.domain.repository.operations.selsaren

import app.error.HandledException
import app.error2.errorsToInfo
import app.filter3.toApolloFilterInput
import app.filter3.toDomainFilterData
import app.filter3.toDomainFilterPaymentMethod
import app.graphql.operations.FilteredPaymentMethodQuery
import app.graphql.operations.SelsaRenFilterModalQuery
import app.mutations.UpdateSelsaRenFilterMutation
import app.network.apollo.PaymentMethodSource
import app.operations.accept.FilterModalPaymentMethod
import app.operations.accept.SelsaRenFilterInfo
import app.graphql.runtime.ApolloResponse
import app.graphql.runtime.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

/**
 *  ***************************
 *  FILTER INFO REPOSITORY IMPL
 *  ***************************
 *
 */
internal class FilterInfoRepositoryImpl(
    private val selsaRenFilterModalDataSource: PaymentMethodSource
) : PeerTransferFilterRepository {

    override fun getFilterInfo(): Flow<SelsaRenFilterInfo> {
        return selsaRenFilterModalDataSource
            .getPaymentMethodsAll()
            .map(transform = toSelsaRenFilterInfo())
    }

    override fun getFilteredPaymentMethod(id: String): Flow<FilterModalPaymentMethod> {
        return selsaRenFilterModalDataSource.getFilteredPaymentMethod(id).map(transform = toFilterModalPaymentMethod(id))
    }

    /**
     * Runs the request to completion in the caller's coroutine: collect() with no action consumes
     * and discards every emission, so this returns only after the source flow completes and
     * rethrows any HandledException raised by the transform.
     */
    override suspend fun updateFilterInfo(filterInfo: SelsaRenFilterInfo) {
        return selsaRenFilterModalDataSource
            .getPaymentMethods(filterInfo.toApolloFilterInput())
            .map(transform = toSelsaRenFilterInfoInputBuilder<UpdateSelsaRenFilterMutation.Data>())
            .collect()
    }

}

/**
 *  *******************************************
 *  TO PEER TRANSFERS FILTER REQUIRED INFO MAP
 *  *******************************************
 *
 * @return
 *  ([SelsaRenFilterInfo])
 */
private fun toSelsaRenFilterInfo(): suspend (
    ApolloResponse<SelsaRenFilterModalQuery.Data>
) -> SelsaRenFilterInfo {
    return { response ->
        val peerTransferFilterData = when {
            // A response carrying both errors and data is treated as a failure; data is only
            // mapped when there are no errors.
            response.hasErrors() -> throw HandledException(errorsToInfo(response.errors))
            else ->  {
                response.data?.toDomainFilterData()
                    ?: throw NullPointerException("SelsaRenFilterModalQuery returned null data.")
            }
        }

        peerTransferFilterData
    }
}

/**
 * The id is used only to name the failing request in the NullPointerException message.
 */
private fun toFilterModalPaymentMethod(searchString: String): suspend (
    ApolloResponse<FilteredPaymentMethodQuery.Data>
) -> FilterModalPaymentMethod {
    return { response ->
        when {
            response.hasErrors() -> throw HandledException(errorsToInfo(response.errors))
            else -> {
                response.data?.toDomainFilterPaymentMethod()
                    ?: throw NullPointerException("FilteredPaymentMethodQuery for id($searchString) returned null data.")
            }
        }
    }
}

/**
 * Generic over the response data type, which the update call fixes as
 * UpdateSelsaRenFilterMutation.Data; unlike the read transforms, a missing data field is returned
 * as null rather than thrown.
 */
private fun <D : com.apollographql.apollo3.api.Operation.Data> toSelsaRenFilterInfoInputBuilder(): suspend (ApolloResponse<D>) -> D? {
    return { response ->
        when {
            response.hasErrors() -> throw HandledException(errorsToInfo(response.errors))
            else -> {
                response.data
            }
        }
    }
}
