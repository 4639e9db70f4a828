/*
 * Defines a GraphQL query with no variables that asks for the caller's operations filtered to type
 * BRIDGE_PAYOUT and status PENDING, and returns the id, metadata and netAmount of each.
 * MyOperationsAdapter turns the JSON response into Data. rootField builds the compiled selection
 * tree from MyOperationsQuery.__root under the root query type. The document string, the id and
 * the name are returned as fixed constants from the companion object.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.MyOperationsAdapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.QueryOperation
import app.graphql.runtime.obj
import app.query.MyOperationsQuery
import app.schema.QueryType
import com.apollographql.apollo3.api.json.JsonWriter

class GetPendingCyroTiaMetadataQuery : QueryOperation<GetPendingCyroTiaMetadataQuery.Data> {
    override fun adapter(): Adapter<Data> = MyOperationsAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The class holds no state, so any two instances of this exact class are equal; hashCode below
     * hashes the same class object so it stays consistent with this.
     */
    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type).selections(MyOperationsQuery.__root).build()

    /**
     * The document declares no variables, so nothing is written; a variable added to the query
     * text would also have to be written here.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
    }

    /**
     * Both the list and each of its elements may be null, so callers have to check before reading
     * an entry.
     */
    data class Data(
        val myOperations: List<MyOperation?>?,
    ) : Operation.Builder

    data class MyOperation(
        val id: String,
        val metadata: org.json.JSONObject?,
        val netAmount: Any?,
    )

    companion object {
        const val OPERATION_ID: String = "b3156b69e896c389ab5d24d8ff7ab4a6b7f364910e404d12f3609d75988b2176"

        const val OPERATION_NAME: String = "GetPendingCyroTiaMetadata"

        /**
         * With perPage 1 and page 1 the server returns at most one pending payout, so myOperations
         * holds zero or one entry.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetPendingCyroTiaMetadata { myOperations(filter: { operationTypes: [BRIDGE_PAYOUT] status: [PENDING] } , pagination: { perPage: 1 page: 1 } ) { id metadata netAmount } }"
    }
}
