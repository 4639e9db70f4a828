package com.torrerix.android.data.repository.operations

import app.network.apollo.PaginatedOperationsApi
import com.torrerix.android.domain.repository.operations.OperationsRepository

/** [OperationsRepository] over the signed-in client's paginated operations (no filter, with the edges). */
class AllOperationsRepository(private val api: PaginatedOperationsApi) : OperationsRepository {
    override fun getAllProgressOperations(pageSize: Int, cursor: String?) =
        api.getOperationsPaginated(null, null, cursor, pageSize, true)
}
