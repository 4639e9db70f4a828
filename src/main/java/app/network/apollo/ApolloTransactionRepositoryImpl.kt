package app.network.apollo

import app.graphql.runtime.T_2
import app.graphql.operations.OperationsPaginatedQuery
import app.network.client.ApolloClientProvider
import app.schema.OperationsFilterInput
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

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
                filter = T_2.presentIfNotNull(filter),
                before = T_2.presentIfNotNull(before),
                after = T_2.presentIfNotNull(after),
                perPage = T_2.presentIfNotNull(perPage),
                withEdges = T_2.presentIfNotNull(withEdges)
            )
        )
        .fetchPolicy(FetchPolicy.NetworkOnly)
        .toFlow()
        .flowOn(Dispatchers.IO)


}
