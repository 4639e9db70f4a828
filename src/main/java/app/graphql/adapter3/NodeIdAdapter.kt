/*
 * Maps a FilteredPaymentMethodQuery Instance to and from JSON with two required fields: id,
 * converted by the custom scalar adapter registered for UuidType, and __typename, converted by the
 * one for StringType. fromJson accepts the fields in any order because it dispatches on the index
 * selectName returns, while toJson always writes id first.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.FilteredPaymentMethodQuery.Instance
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NodeIdAdapter : Adapter<Instance> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Instance {
        var id: kotlin.String? = null
        var type: kotlin.String? = null
        while (true) {
            // Index 0 is "id" and 1 is "__typename" by position in RESPONSE_NAMES; reordering that
            // list without swapping these branches would store each value in the wrong variable.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).fromJson(reader, customScalarAdapters)
                1 -> type = customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required, so a response lacking either makes its !! throw.
        return Instance(
            id = id!!,
            __typename = type!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Instance) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "__typename"
    )
}
