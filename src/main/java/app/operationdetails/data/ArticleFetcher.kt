/*
 * Fetches the details of one Stellar direct-add operation by id or hash as a Flow, using the
 * provider's Apollo client with a fetch policy derived from isCached. Each response becomes either
 * details or an exception, and the mapping runs on Dispatchers.IO. A null result is turned into a
 * NullPointerException after the catch stage.
 */
package app.operationdetails.data

import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.fetchpolicy.FetchPolicyMapper
import app.flags9.OnboardFlagLookup
import app.graphql.operations.GetStellarDirectAddOperationDetailsQuery
import app.mapper6.toStellarDirectAdd
import app.operation.details.StellarDirectAddOperationDetails
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ArticleFetcher(
    private val apolloClientProvider: ApolloClientProvider,
) : OnboardFlagLookup {

    private object ListMapper {
        /**
         * Builds one HandledException from the whole error list via errorsToInfo.
         */
        fun map(it: List<Error>): HandledException = HandledException(errorsToInfo(it))
    }

    override fun resolve(idOrHash: String, isCached: Boolean): Flow<StellarDirectAddOperationDetails> {
        val query = GetStellarDirectAddOperationDetailsQuery(idOrHash)
        val fetchPolicy = FetchPolicyMapper.toFetchPolicy(shouldCache = isCached)

        val response = apolloClientProvider.apolloClient.query(query).fetchPolicy(fetchPolicy).toFlow()
            .map { response ->
                val hasData = response.data != null

                // Partial data never suppresses errors for this query.
                val canIgnoreErrors = false && hasData
                // This check comes before the ordinary error check, so when the provider ignores
                // the error message the response throws WrappedException instead of
                // HandledException.
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.ignores(errorsToInfo(response.errors).message)
                ) {
                    throw WrappedException()
                }

                if (response.hasErrors() && !canIgnoreErrors) {
                    // The HandledException still passes through the catch stage below, which wraps
                    // it when its message is ignored.
                    throw ListMapper.map(response.errors.orEmpty())
                }

                // A missing data or operation yields null here, which the last map turns into an
                // error.
                response.data?.operation?.toStellarDirectAdd()
            }
            .flowOn(Dispatchers.IO)
            .catch {
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.ignores(it.message)) {
                    // A message the client provider ignores rethrows the failure wrapped with its
                    // cause.
                    throw WrappedException(it)
                } else {
                    throw it
                }
            }

        // This map sits after catch, so its NullPointerException, named after the query class, is
        // never rewrapped.
        return response.map { data ->
            data ?: throw NullPointerException("${query.javaClass.simpleName} returned null.")
        }
    }
}
