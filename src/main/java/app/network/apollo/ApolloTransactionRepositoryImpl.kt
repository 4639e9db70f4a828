package app.network.apollo

import app.graphql.runtime.T_2
import app.graphql.operations.OperationsPaginatedQuery
import app.network.client.ApolloClientProvider
import app.schema.OperationsFilterInput
import gi.e_2
import gi.g
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class ApolloTransactionRepositoryImpl(
    private val apolloClientProvider: ApolloClientProvider,
) : PaginatedOperationsApi {

    /**
     * All paging arguments are optional; each null is passed through T_2.b instead of being left
     * out of the query.
     */
    override fun getOperationsPaginated(
        filter: OperationsFilterInput?,
        cursor: String?,
        direction: String?,
        limit: Int?,
        isOptimistic: Boolean?
    ) = apolloClientProvider
        .get()
        .O(
            OperationsPaginatedQuery(
                filter = T_2.b(filter),
                cursor = T_2.b(cursor),
                direction = T_2.b(direction),
                limit = T_2.b(limit),
                isOptimistic = T_2.b(isOptimistic)
            )
        )
        .g(e_2.NetworkOnly)
        .B()
        .flowOn(Dispatchers.IO)


}
