/*
 * Fetches one page of activity items through the Apollo client and always goes to the network,
 * never the normalized cache. A new client is taken from the provider on each call. The returned
 * flow does its work on the IO dispatcher.
 */
package operations2

import app.graphql.fetch.ApolloFetcher
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import app.graphql.operations.GetActivityItemsQuery
import app.graphql.runtime.Optional
import app.network.apollo.ApolloClientProvider
import app.schema.AggregationsFilterInput
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class OperationsRepositoryImpl(
    private val apolloClientProvider: ApolloClientProvider
) : ActivityDataSource {

    override fun getActivityItems(
        before: String?,
        after: String?,
        perPage: Int?,
        filter: AggregationsFilterInput
    ): Flow<ApolloResponse<GetActivityItemsQuery.Data>> {

        val apolloClient = apolloClientProvider.client()

        // Null arguments become absent rather than explicit nulls, so they are left out of the
        // query variables.
        return ApolloFetcher.fetch(
            apolloClient.query(
            GetActivityItemsQuery(
                filter = Optional.presentIfNotNull(filter),
                before = Optional.presentIfNotNull(before),
                after = Optional.presentIfNotNull(after),
                perPage = Optional.presentIfNotNull(perPage)
            )
        ), FetchPolicy.NetworkOnly)
            .toFlow()
            .flowOn(Dispatchers.IO)
    }
}
