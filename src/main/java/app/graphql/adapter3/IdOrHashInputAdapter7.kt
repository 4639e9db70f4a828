/*
 * Serializes the single idOrHash variable of GetVirtualAccountAddOperationDetailsQuery to JSON.
 * The type is only ever sent as input, so reading it back is rejected.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetVirtualAccountAddOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

object IdOrHashInputAdapter7 : Adapter<GetVirtualAccountAddOperationDetailsQuery> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVirtualAccountAddOperationDetailsQuery {
        // error() throws IllegalStateException, so any attempt to decode this type from a response
        // fails immediately.
        error("Input type used in output position")

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVirtualAccountAddOperationDetailsQuery) {
        writer.name("idOrHash")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.idOrHash)
    }
}
