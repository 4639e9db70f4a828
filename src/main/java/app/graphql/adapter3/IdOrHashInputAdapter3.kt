/*
 * Serializes GetDrareraDirectAddOperationDetailsQuery as a single idOrHash string field; only
 * toJson does any work.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetDrareraDirectAddOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

object IdOrHashInputAdapter3 : Adapter<GetDrareraDirectAddOperationDetailsQuery> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDrareraDirectAddOperationDetailsQuery {
        // Every call throws, so this adapter can only be used where values are written, never
        // where a response is parsed.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetDrareraDirectAddOperationDetailsQuery
    ) {
        // The String adapter has no nullable wrapper here, unlike the optional fields in the other
        // adapters.
        writer.name("idOrHash")
            .also { customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.idOrHash) }
    }
}
