/*
 * Fetches the details of one Stellar direct-withdraw operation by id or hash as a Flow, through
 * the provider's Apollo client and a fetch policy chosen from isCached. Each response is checked
 * in a fixed order: the provider's ignore rule first, then GraphQL errors, then conversion of the
 * operation. Upstream failures pass a catch that may wrap them, and a null result fails last.
 */
package app.operationdetails.data

import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.fetchpolicy.FetchPolicyMapper
import app.flags9.PaymentFlagLookup
import app.graphql.operations.GetStellarDirectWithdrawOperationDetailsQuery
import app.mapper6.toStellarDirectWithdraw
import app.operation.details.StellarDirectWithdrawOperationDetails
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ChannelFetcher(
    private val apolloClientProvider: ApolloClientProvider,
) : PaymentFlagLookup {
    private object ChannelListMapper {
        /**
         * Collapses all GraphQL errors of a response into a single HandledException through
         * errorsToInfo.
         */
        fun map(it: List<Error>): HandledException = HandledException(errorsToInfo(it))
    }

    override fun resolve(idOrHash: String, isCached: Boolean): Flow<StellarDirectWithdrawOperationDetails> {
        val query = GetStellarDirectWithdrawOperationDetailsQuery(idOrHash)
        // For example, isCached false and true give different policies from FetchPolicyMapper, and
        // the query is issued with whichever is chosen.
        val fetchPolicy = FetchPolicyMapper.toFetchPolicy(shouldCache = isCached)

        val response = apolloClientProvider.apolloClient.query(query).fetchPolicy(fetchPolicy).toFlow()
            .map { response ->
                val hasData = response.data != null

                // Partial data never suppresses errors for this query.
                val canIgnoreErrors = false && hasData
                // A provider that is not an ApolloErrorPolicy skips this rule, and its errors
                // reach only the check below.
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.ignores(errorsToInfo(response.errors).message)
                ) {
                    throw WrappedException()
                }

                if (response.hasErrors() && !canIgnoreErrors) {
                    // An orEmpty list guards the null case before mapping.
                    throw ChannelListMapper.map(response.errors.orEmpty())
                }

                // A null data or operation passes on as null and fails in the final map.
                response.data?.operation?.toStellarDirectWithdraw()
            }
            .flowOn(Dispatchers.IO)
            .catch {
                // Exceptions thrown in the map above, including HandledException, arrive here too.
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.ignores(it.message)) {
                    // Reached only when the client provider's ignores accepts the message; the
                    // cause is kept.
                    throw WrappedException(it)
                } else {
                    throw it
                }
            }

        // Placed after catch, so this NullPointerException skips the wrapping rule.
        return response.map { data ->
            data ?: throw NullPointerException("${query.javaClass.simpleName} returned null.")
        }
    }
}
