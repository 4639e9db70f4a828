/*
 * Defines the OpenRequests GraphQL query, which lists the caller's own created send-request
 * operations one page at a time. The companion's constants answer document(), id() and name().
 * PaginationInputAdapter2 writes the variables and PaginatedOperationsResponseAdapter reads the
 * reply into the nested data classes below.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.PaginatedOperationsResponseAdapter
import app.graphql.adapter3.PaginationInputAdapter2
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.Optional
import app.graphql.runtime.QueryOperation
import app.query.PaginatedOperationsQuery
import app.schema.QueryType

/**
 * perPage is the only variable, and it defaults to Absent rather than to a null value.
 */
data class OpenRequestsQuery(
    val perPage: Optional<Int?> = Optional.Absent,
) : QueryOperation<OpenRequestsQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "ee4ce4e049ba3572a4b39c2a3d56abad348277c71d0927acbf598ba8f65eaf7d"
        const val OPERATION_NAME: String = "OpenRequests"
        /**
         * The filter is fixed inside the document, so perPage is the only thing a caller can
         * change.
         */
        val OPERATION_DOCUMENT: String
            get() = "query OpenRequests(\$perPage: Int) { myPaginatedOperations(filter: { operationTypes: [SEND_REQUEST] status: [CREATED] onlyMine: true } , pagination: { perPage: \$perPage } ) { edges { node { id secondParty { __typename ... on Auth__OperationUser { id } ... on Auth__User { id } } } } } }"
    }

    override fun adapter(): Adapter<Data> = Adapters.obj(PaginatedOperationsResponseAdapter)

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * The selections come from PaginatedOperationsQuery.__root, not from this class.
     */
    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
            .selections(PaginatedOperationsQuery.__root)
            .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole query object is passed in, so how perPage is written is decided inside
        // PaginationInputAdapter2.
        PaginationInputAdapter2.toJson(writer, customScalarAdapters, this)
    }

    data class OnAuthOperationUser(
        val id: String,
    )

    data class OnAuthUser(
        val id: String,
    )

    /**
     * __typename is non-null, while each inline-fragment field is nullable.
     */
    data class SecondParty(
        val __typename: String,
        val onAuth__OperationUser: OnAuthOperationUser?,
        val onAuth__User: OnAuthUser?,
    )

    data class Data(
        val myPaginatedOperations: MyPaginatedOperations?,
    ) : Operation.Builder

    data class Edge(
        val node: Node?,
    )

    /**
     * The list and each edge in it are both nullable, so callers must check both levels for null.
     */
    data class MyPaginatedOperations(
        val edges: List<Edge?>?,
    )

    data class Node(
        val id: String,
        val secondParty: SecondParty?,
    )
}
