/*
 * Exposes a paginated operations query as a Flow of raw responses, fetched from the network on the
 * IO dispatcher through the provider's client.
 */
package app.network.apollo

import com.apollographql.apollo3.api.Optional
import app.graphql.operations.OperationsPaginatedQuery
import app.network.client.ApolloClientProvider
import app.schema.OperationsFilterInput
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * For example, after = "c1" and perPage = 20, with everything else null, sends only those two
 * variables. If before and after are both given, both are forwarded, and the server decides how to
 * combine them. The returned flow is cold and runs the query only once it is collected.
 */
internal class ApolloTransactionRepositoryImpl(
    private val apolloClientProvider: ApolloClientProvider,
) : PaginatedOperationsApi {

    /**
     * All paging arguments are optional; each null is left out of the query.
     */
    override fun getOperationsPaginated(
        filter: OperationsFilterInput?,
        before: String?,
        after: String?,
        perPage: Int?,
        withEdges: Boolean?
    ) = apolloClientProvider
        .get()
        .query(
            OperationsPaginatedQuery(
                filter = Optional.presentIfNotNull(filter),
                before = Optional.presentIfNotNull(before),
                after = Optional.presentIfNotNull(after),
                perPage = Optional.presentIfNotNull(perPage),
                withEdges = Optional.presentIfNotNull(withEdges)
            )
        )
        .fetchPolicy(FetchPolicy.NetworkOnly)
        .toFlow()
        .flowOn(Dispatchers.IO)


}
