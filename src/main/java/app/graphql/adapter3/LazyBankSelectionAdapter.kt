/*
 * Maps IdInput.Data to and from JSON as a UUID-typed id plus an optional lazyBankSelection flag.
 * fromJson gathers the fields in whatever order they arrive and builds Data once the reader
 * reports no further listed name. toJson writes id first and then the flag.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.IdInput
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.UuidType

object LazyBankSelectionAdapter : Adapter<IdInput.Data> {
    val RESPONSE_NAMES: List<String> = listOf("id", "lazyBankSelection")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): IdInput.Data {
        var id: String? = null
        var lazyBankSelection: Boolean? = null
        buffer@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The UUID custom scalar adapter comes from customScalarAdapters and yields a
                // String here.
                0 -> id = customScalarAdapters.adapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                1 -> lazyBankSelection = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@buffer
            }
        }

        // If the id field was absent, id!! throws NullPointerException and no Data is built; a
        // missing lazyBankSelection just stays null.
        return IdInput.Data(
            id = id!!,
            lazyBankSelection = lazyBankSelection
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IdInput.Data
    ) {
        writer.name("id")
            .also { customScalarAdapters.adapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id) }
        writer.name("lazyBankSelection")
            .also { Adapters.nullableBooleanAdapter.apply { toJson(writer, customScalarAdapters, value.lazyBankSelection) } }
    }
}
