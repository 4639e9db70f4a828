/*
 * Fetches the details of one operation by id or hash as a flow, mapped to
 * DrareraDirectAddOperationDetails. It runs a GraphQL query through the client from
 * ApolloClientProvider and uses or skips the cache according to useCache. Responses with errors
 * fail, and the mapping runs on the IO dispatcher. Any failure can be rewrapped by the provider's
 * policy, and a null result ends the flow with an exception.
 */
package app.operationdetails.data

import app.error.HandledException
import app.error.WrappedException
import app.error.mapping.errorsToInfo
import app.fetchpolicy.FetchPolicyMapper
import app.flags9.ToggleFlagLookup
import app.graphql.operations.GetDrareraDirectAddOperationDetailsQuery
import app.mapper6.DrareraOperationMapper
import app.network.ApolloClientProvider
import app.apollo.ApolloErrorPolicy as ResponsePolicyHandler
import app.operation.details.DrareraDirectAddOperationDetails
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class LegacyOperationDetailsFetcher(
    private val apolloClientProvider: ApolloClientProvider,
) : ToggleFlagLookup<DrareraDirectAddOperationDetails> {
    override fun resolve(idOrHash: String, useCache: Boolean): Flow<DrareraDirectAddOperationDetails> {
        val operation = GetDrareraDirectAddOperationDetailsQuery(idOrHash)
        // Partial data is not accepted, so any GraphQL error fails the request
        val acceptPartialData = false
        val toOperationResult = { errors: List<Error> -> HandledException(errors.errorsToInfo()) }
        return apolloClientProvider.client()
            .query(operation)
            .fetchPolicy(FetchPolicyMapper.toFetchPolicy(useCache))
            .toFlow()
            .map { response ->
                val isValidResponse = acceptPartialData && response.data != null

                // This check runs before the generic error check, so when the provider is a
                // ResponsePolicyHandler whose shouldThrow accepts the message built from the
                // response errors, a WrappedException wins over HandledException.
                if (apolloClientProvider is ResponsePolicyHandler &&
                    apolloClientProvider.shouldThrow(response.errors.errorsToInfo().message)
                ) {
                    throw WrappedException()
                }

                // Since acceptPartialData is false, isValidResponse is always false, so any
                // response with errors throws here even when data also came back.
                if (response.hasErrors() && !isValidResponse) {
                    val error: List<Error> = response.errors ?: emptyList()

                    throw toOperationResult(error)
                }

                // Missing operation data yields null here instead of failing, leaving the final
                // map to reject it.
                response.data?.operation?.let(DrareraOperationMapper::mapDrareraDirectAdd)
            }
            .flowOn(Dispatchers.IO)
            .catch { cause ->
                // The policy check is made on the client provider
                if (apolloClientProvider is ResponsePolicyHandler && apolloClientProvider.shouldThrow(cause.message)) {
                    throw WrappedException(cause)
                }
                throw cause
            }
            .map {
                // This map sits after catch, so this NullPointerException reaches the collector as
                // it is, without the shouldThrow check.
                it ?: throw NullPointerException("${operation::class.java.simpleName} returned null.")
            }
    }
}
