package operations2

import app.graphql.operations.GetActivityItemsQuery
import app.graphql.runtime.Optional
import app.network.apollo.ApolloClientProvider
import app.network.apollo.ApolloFetcher
import app.network.apollo.FetchPolicy
import app.schema.AggregationsFilterInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class OperationsRepositoryImpl(
    private val apolloClientProvider: ApolloClientProvider
) : ActivityDataSource {

    override fun fetchOperations(
        cursor: String?,
        sort: String?,
        limit: Int?,
        filter: AggregationsFilterInput
    ): Flow<GetActivityItemsQuery.Data> {

        val apolloClient = apolloClientProvider.get()

        return ApolloFetcher.fetch(
            apolloClient.prepare(
            GetActivityItemsQuery(
                filter = Optional.presentIfNotNull(filter),
                limit = Optional.presentIfNotNull(limit),
                sort = Optional.presentIfNotNull(sort),
                cursor = Optional.optionalOf(cursor)
            )
        ), FetchPolicy.NetworkOnly)
            .toFlow()
            .flowOn(Dispatchers.IO)
    }
}
