/*
 * Counts the edges of the paginated operations returned for one id, as a Flow of Int fetched from
 * the network only. Each response is checked against the provider's handled-error list, then for
 * GraphQL errors, and is then reduced to an edge count. Failures from the IO-dispatched upstream
 * are rewrapped in catch. A final map turns a response with no data into an exception that, coming
 * after catch, is not rewrapped.
 */
package app.data

import app.data.source.CountRepository
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.graphql.operations.OpenRequestsQuery
import app.network.ApolloClientProvider
import app.network.ErrorAwareApolloClientProvider
import com.apollographql.apollo3.api.Error
import app.graphql.runtime.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class PaginatedCountRepository(
    private val apolloClientProvider: ApolloClientProvider
) : CountRepository {

    /**
     * Turns a response's error list into a HandledException built from errorsToInfo of those
     * errors.
     */
    object EdgeCountMapper : (List<Error>) -> HandledException {
        override fun invoke(p1: List<Error>): HandledException = HandledException(p1.errorsToInfo())
    }

    override fun getCount(id: Int): Flow<Int> {
        val provider = apolloClientProvider
        val query = OpenRequestsQuery(Optional.present(id))
        val errorListTransformer = EdgeCountMapper
        val responses = provider.client.query(query).fetchPolicy(FetchPolicy.NetworkOnly).toFlow()
        val counts = responses
            .map { response ->
                if (provider is ErrorAwareApolloClientProvider &&
                    provider.isHandledError(response.errors.errorsToInfo().message)
                ) {
                    throw WrappedException()
                }
                // Reached only when the provider did not claim the error; a null error list is
                // passed on as empty.
                if (response.hasErrors()) {
                    throw errorListTransformer(response.errors ?: emptyList())
                }
                // Missing operations or edges count as 0, while missing data yields null; for
                // example, three edges emit 3.
                response.data?.let { data -> data.myPaginatedOperations?.edges?.size ?: 0 }
            }
            .flowOn(Dispatchers.IO)
            .catch { error ->
                throw if (provider is ErrorAwareApolloClientProvider && provider.isHandledError(error.message)) {
                    WrappedException(error)
                } else {
                    error
                }
            }
        // A response without data is reported as an error.
        return counts.map { it ?: throw NullPointerException("${query.javaClass.simpleName} returned null.") }
    }
}
