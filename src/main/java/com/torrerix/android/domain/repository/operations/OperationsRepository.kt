package com.torrerix.android.domain.repository.operations

import app.graphql.operations.OperationsPaginatedQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow

/** The legacy activity list's pages of the signed-in user's operations. */
interface OperationsRepository {
    /** The [pageSize] operations after [cursor] (null: the newest), newest first, every status. */
    fun getAllProgressOperations(pageSize: Int, cursor: String?): Flow<ApolloResponse<OperationsPaginatedQuery.Data>>
}
