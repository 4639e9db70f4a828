/*
 * Fetches one page of recent send peers with a GraphQL query and emits it as a Page. Each response
 * is checked in order: errors the provider's policy recognizes become a WrappedException, other
 * GraphQL errors become a HandledException from PageMapper, and data maps through toPeerPage. A
 * missing payload ends the flow with a NullPointerException.
 */
package app.data

import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.data.source.RecentSendPeersDataSource
import app.error.HandledException
import app.error.WrappedException
import app.error2.toInfo
import app.graphql.operations.RecentSendPeersQuery
import app.mapper4.toPeerPage
import app.pagination.Page
import app.schema.PagingInput
import com.apollographql.apollo3.api.Error
import app.graphql.runtime.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class PageFetcher(
    private val apolloClientProvider: ApolloClientProvider,
) : RecentSendPeersDataSource {
    override fun fetchPage(
        page: Int,
        perPage: Int,
    ): Flow<Page> {
        val query =
            RecentSendPeersQuery(
                pagination =
                    Optional.presentIfNotNull(
                        PagingInput(
                            page = Optional.presentIfNotNull(page),
                            perPage = Optional.presentIfNotNull(perPage),
                        ),
                    ),
            )
        // NetworkOnly skips the normalized cache, so each collection sends a new request.
        return apolloClientProvider.apolloClient()
            .query(query)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()
            .map { response ->
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.isHandledError(response.errors.toInfo().message)
                ) {
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    // Apollo's hasErrors is true only for a non-empty list, so the empty fallback
                    // is not reached from here.
                    throw PageMapper(response.errors ?: emptyList())
                }
                // A null data or recentSendPeers yields null, which passes through catch untouched
                // and fails in the last map.
                response.data?.recentSendPeers?.toPeerPage()
            }
            .flowOn(Dispatchers.IO)
            .catch {
                // The client provider may flag the failure as an already handled error
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.isHandledError(it.message)) {
                    // Because catch sits after flowOn, it also receives the exceptions thrown in
                    // the map above.
                    throw WrappedException(it)
                }
                // Errors the provider does not claim are rethrown unchanged.
                throw it
            }
            .map { it ?: throw NullPointerException("${query.javaClass.simpleName} returned null.") }
    }

    /**
     * Mapper function that maps an [Error] list and returns
     * a [HandledException] object built from the [Error] list
     */
    object PageMapper : (List<Error>) -> HandledException {
        /**
         * Wraps the whole list's info, with no error code.
         */
        override fun invoke(errors: List<Error>) = HandledException(errors.toInfo())
    }
}
