package com.torrerix.android.domain.mapper.operations

import app.graphql.operations.OperationsPaginatedQuery
import com.torrerix.android.data.model.operation.Operation
import com.torrerix.android.data.repository.operations.toOperation

/** The legacy lists' operation row from a listed operation (null when it came without its wallet currency). */
object OperationMapper {
    fun toOperationDetailsResponse(node: OperationsPaginatedQuery.Node): Operation? = node.toOperation()
}
