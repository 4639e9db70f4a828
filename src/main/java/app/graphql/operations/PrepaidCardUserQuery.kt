/*
 * Describes the getPrepaidCardUser query, which takes no variables and reads authKeyId, id and
 * status from debitCardUser. DebitCardUserAdapter parses the response into Data. rootField builds
 * a CompiledField named data of the schema's Query type, with its selections taken from
 * DebitCardUserQuery.__root.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.DebitCardUserAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import app.query.DebitCardUserQuery
import app.schema.QueryType

class PrepaidCardUserQuery : Query<PrepaidCardUserQuery.Data> {
    data class Data(val debitCardUser: DebitCardUser?) : Query.Data

    override fun adapter(): Adapter<Data> = DebitCardUserAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Any two instances are equal, since the request never varies.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class.java == this::class.java
    }

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Only id is non-null here. authKeyId and status may come back null in the parsed result.
     */
    data class DebitCardUser(val authKeyId: String?, val id: String, val status: String?)

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField() = CompiledField.Builder(
        name = "data",
        type = QueryType.type
    ).selections(DebitCardUserQuery.__root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * id() returns OPERATION_ID and name() returns OPERATION_NAME, and that name matches the one
     * inside the document string.
     */
    companion object {
        const val OPERATION_ID: String = "d37d16912e8dd5cbb80d6455edaf89e5ca220fe9706df9b3e8ad23684a2db012"
        const val OPERATION_NAME: String = "getPrepaidCardUser"
        val OPERATION_DOCUMENT: String
            get() = "query getPrepaidCardUser { debitCardUser { authKeyId id status } }"
    }
}
