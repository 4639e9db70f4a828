/*
 * Loads Dalrenix payment operation details for an operation id as a Flow of
 * DalrenixPaymentOperationDetails. Responses are checked for errors in transform on
 * Dispatchers.IO, and the mapped operation is emitted. Failures pass through catch, where the
 * provider's ApolloErrorPolicy, if present, can wrap them. A null result ends the flow in the last
 * map.
 */
package app.operationdetails.data

import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.fetchpolicy.FetchPolicyMapper
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.error2.errorsToInfo
import app.error.HandledException
import app.error.WrappedException
import app.graphql.operations.GetDalrenixPaymentOperationDetailsQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import app.mapper6.DalrenixPaymentMapper
import app.operation.details.DalrenixPaymentOperationDetails
import app.flags9.FeatureFlagLookup

class ApolloOperationFetcher(
    private val apolloClientProvider: ApolloClientProvider
) : FeatureFlagLookup {

    override fun resolve(
        operationId: String,
        refresh: Boolean
    ): Flow<DalrenixPaymentOperationDetails> {
        // The operation id is the query's only variable, and the query's class name labels the
        // null-result exception.
        val query = GetDalrenixPaymentOperationDetailsQuery(operationId)
        // With this fixed at false, any response carrying errors throws a HandledException, even
        // when data is also present.
        val allowPartialData = false
        return apolloClientProvider.client().query(query)
            .fetchPolicy(FetchPolicyMapper.policyFor(refresh))
            .toFlow()
            .transform { result ->
                val partialDataAccepted = allowPartialData && result.data != null
                // A provider that recognises the response errors ends the flow with a
                // WrappedException, before the generic error check runs.
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.handlesError(errorsToInfo(result.errors).message)
                ) {
                    throw WrappedException()
                }
                if (result.hasErrors() && !partialDataAccepted) {
                    // An absent error list is replaced by an empty one so that errorsToInfo gets a
                    // list.
                    throw HandledException(errorsToInfo(result.errors ?: emptyList()))
                }
                // Null data or a null operation emits null instead of calling the mapper; the map
                // below rejects it.
                emit(result.data?.operation?.let { DalrenixPaymentMapper.toDalrenixPayment(it) })
            }
            .flowOn(Dispatchers.IO)
            .catch { cause ->
                // The check is made on the client provider
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.handlesError(cause.message)) {
                    // Wraps the cause only when the provider handles its message; otherwise the
                    // failure is rethrown unchanged.
                    throw WrappedException(cause = cause)
                }
                // An unhandled failure is rethrown as is, so the collector sees the original
                // exception type.
                throw cause
            }
            .map { it ?: throw NullPointerException(query.javaClass.simpleName + " returned null.") }
    }
}
