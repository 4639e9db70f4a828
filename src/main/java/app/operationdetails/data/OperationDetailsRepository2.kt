/*
 * Fetches virtual account add operation details as a flow by running a GraphQL query through the
 * provided Apollo client. Each response is checked for errors and mapped to the domain model on
 * the IO dispatcher, and failures are rethrown, some wrapped when the provider applies an error
 * policy.
 */
package app.operationdetails.data

import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.fetchpolicy.FetchPolicyMapper
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.graphql.operations.GetVirtualAccountAddOperationDetailsQuery
import app.mapper6.toVirtualAccountAdd
import app.operation.details.VirtualAccountAddOperationDetails
import app.operationdetails.domain.VirtualAccountAddOperationDetailsRepository
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class VirtualAccountAddOperationDetailsRepositoryImpl(
    private val apolloClientProvider: ApolloClientProvider
) : VirtualAccountAddOperationDetailsRepository {
    override fun getVirtualAccountAddDetails(
        idOrHash: String,
        useCache: Boolean
    ): Flow<VirtualAccountAddOperationDetails> {
        val query = GetVirtualAccountAddOperationDetailsQuery(idOrHash)

        return apolloClientProvider.client()
            .query(query)
            .fetchPolicy(FetchPolicyMapper.toFetchPolicy(useCache))
            .toFlow()
            .map { response ->
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.shouldWrap(response.errors.errorsToInfo().message)
                ) {
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    throw HandledException(response.errors.orEmpty().errorsToInfo())
                }
                // Missing data or operation yields null here; the null passes through catch and
                // becomes an exception only in the last map.
                response.data?.operation?.toVirtualAccountAdd()
            }
            .flowOn(Dispatchers.IO)
            .catch { error ->
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldWrap(error.message)) {
                    // catch comes after flowOn, so it sees errors from upstream, including the
                    // first map; anything not wrapped is rethrown unchanged.
                    throw WrappedException(error)
                }
                throw error
            }
            // A response without an operation is reported as an error instead of being emitted
            .map { it ?: throw NullPointerException("${query.javaClass.simpleName} returned null.") }
    }
}
