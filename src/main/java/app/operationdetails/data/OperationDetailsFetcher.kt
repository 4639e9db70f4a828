/*
 * Fetches merged peer-to-peer operation details for an id or hash as a flow. It follows the same
 * steps as LegacyOperationDetailsFetcher but maps through toPeerToPeerOperation into
 * MergedP2POperationDetails. Each response first passes the provider's optional policy check, then
 * the error check. Only then is it mapped, with nulls rejected at the end.
 */
package app.operationdetails.data

import app.fetchpolicy.FetchPolicyMapper
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.flags9.CacheFlagLookup
import app.graphql.operations.GetMergedOperationDetailsQuery
import app.network.ApolloClientProvider
import app.apollo.ApolloErrorPolicy as ResponsePolicyHandler
import app.operation.details.MergedP2POperationDetails
import com.torrerix.android.features.operationdetails.data.mapper.toPeerToPeerOperation
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class OperationDetailsFetcher(
    private val apolloClientProvider: ApolloClientProvider,
) : CacheFlagLookup<MergedP2POperationDetails> {
    override fun resolve(idOrHash: String, useCache: Boolean): Flow<MergedP2POperationDetails> {
        val operation = GetMergedOperationDetailsQuery(idOrHash)
        // Partial data is not accepted, so any GraphQL error fails the request
        val acceptPartialData = false
        val toOperationResult = { errors: List<Error> -> HandledException(errors.errorsToInfo()) }
        // flowOn only moves the operators above it, the query and the first map, to
        // Dispatchers.IO; catch and the null check run in the collector's context.
        return apolloClientProvider.client()
            .query(operation)
            .fetchPolicy(FetchPolicyMapper.toFetchPolicy(useCache))
            .toFlow()
            .map { response ->
                val isValidResponse = acceptPartialData && response.data != null

                if (apolloClientProvider is ResponsePolicyHandler &&
                    apolloClientProvider.shouldThrow(response.errors.errorsToInfo().message)
                ) {
                    throw WrappedException()
                }

                // With partial data refused, a response that has both data and errors is still
                // turned into a HandledException carrying the error info.
                if (response.hasErrors() && !isValidResponse) {
                    val error: List<Error> = response.errors ?: emptyList()

                    throw toOperationResult(error)
                }

                // Returns null when the operation field is absent, which the last map converts
                // into a NullPointerException.
                response.data?.operation?.toPeerToPeerOperation()
            }
            .flowOn(Dispatchers.IO)
            .catch { cause ->
                // The policy check is made on the client provider
                if (apolloClientProvider is ResponsePolicyHandler && apolloClientProvider.shouldThrow(cause.message)) {
                    // Errors from the query or from the first map, such as HandledException, are
                    // checked against the provider's shouldThrow by their message and wrapped on a
                    // match.
                    throw WrappedException(cause)
                }
                // Failures that the policy does not match, or that occur when the provider is no
                // ResponsePolicyHandler, propagate unchanged.
                throw cause
            }
            .map {
                it ?: throw NullPointerException("${operation::class.java.simpleName} returned null.")
            }
    }
}
