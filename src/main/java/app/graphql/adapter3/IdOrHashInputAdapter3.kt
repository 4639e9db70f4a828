package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetDrareraDirectAddOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonCodec
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

/**
 * This type is only ever sent as a variable, so only serialization is supported.
 */
object IdOrHashInputAdapter3 : JsonCodec<GetDrareraDirectAddOperationDetailsQuery> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDrareraDirectAddOperationDetailsQuery {
        // Any attempt to parse it from a response fails at once.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetDrareraDirectAddOperationDetailsQuery
    ) {
        // Writes just the single field, idOrHash, as a string.
        writer.name("idOrHash")
            .also { customScalarAdapters.adapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.idOrHash) }
    }
}
