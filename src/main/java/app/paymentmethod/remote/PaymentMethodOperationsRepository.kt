/*
 * Loads the most recent payment method operation that matches a filter and exposes it as a Flow of
 * Withdraw. The filter is mapped to a transaction filter before it goes into the query. mapResult
 * takes the first edge's node and converts GraphQL errors into HandledException. It lets an
 * ApolloErrorPolicy provider turn failures into WrappedException and rejects a null result.
 */
package app.paymentmethod.remote

import app.graphql.runtime.ApolloResponse
import com.apollographql.apollo3.api.Error
import app.graphql.runtime.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import errorinfo.errorsToInfo
import app.error.HandledException
import app.error.WrappedException
import app.graphql.operations.LastOperationPaymentMethodQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.mapper.toOperationMethod
import app.mapper.TransactionFilterMapper
import app.payment.OperationFilterInput
import app.payment.Withdraw
import network.ApolloClientProvider
import network.ApolloErrorPolicy
import source.PaymentMethodOperationsSource

class PaymentMethodOperationsRepository(private val apolloClientProvider: ApolloClientProvider) :
    PaymentMethodOperationsSource {

    override fun fetchPaymentMethodOperations(filter: OperationFilterInput): Flow<Withdraw> {
        val operationsQuery = LastOperationPaymentMethodQuery(
            Optional.presentIfNotNull(
                TransactionFilterMapper.toTransactionFilter(filter)
            )
        )

        // A network-only fetch bypasses the normalized cache on every collection.
        return apolloClientProvider.apolloClient()
            .query(operationsQuery)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()
            .mapResult(operationsQuery)
    }

    private fun Flow<ApolloResponse<LastOperationPaymentMethodQuery.Data>>.mapResult(
        query: LastOperationPaymentMethodQuery,
        additionalDataCheck: (data: LastOperationPaymentMethodQuery.Data?) -> Boolean = {
            false
        }
    ): Flow<Withdraw> = map {
        val allowIgnoreError = additionalDataCheck(
            it.data
        )
        if (apolloClientProvider is ApolloErrorPolicy &&
            apolloClientProvider.shouldIgnoreError(errorsToInfo(it.errors).message)
        ) {
            throw WrappedException()
        }
        // Because allowIgnoreError is false with the default check, any error list produces a
        // HandledException built from errorsToInfo.
        if (it.hasErrors() && !allowIgnoreError) {
            throw it.errors.orEmpty().toOperationsResult()
        } else {
            // Only the first edge is used. With no edges or no node the value is null, and the
            // last map turns it into a NullPointerException such as
            // "LastOperationPaymentMethodQuery returned null."
            it.data?.operations?.edges?.firstOrNull()?.node?.let { node ->
                node.toOperationMethod()
            }
        }
    }.flowOn(Dispatchers.IO)
        .catch {
            // The client provider is checked for an error policy here
            if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldIgnoreError(it.message)) {
                // The provider decides here whether the failure is wrapped.
                throw WrappedException(it)
            }
            // Other failures propagate unchanged. The null check below sits after catch, so its
            // NullPointerException is never wrapped.
            throw it
        }
        .map { it ?: throw NullPointerException("${query.javaClass.simpleName} returned null.") }

    private fun List<Error>.toOperationsResult() = HandledException(errorsToInfo(this))

}
