/*
 * Reads and writes the OnAuthUser part of the open-requests query, which carries only an id
 * handled by the adapter registered for UuidType.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.OpenRequestsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object IdAdapter : Adapter<OpenRequestsQuery.OnAuthUser> {
    private val RESPONSE_NAMES: List<kotlin.String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpenRequestsQuery.OnAuthUser {
        var _id: kotlin.Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The UUID adapter's result is kept untyped here and only narrowed to String when
                // the object is built.
                0 -> _id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                else -> break

            }
        }

        // If the id key never appeared, _id is still null and the cast to String throws instead of
        // producing an object.
        return OpenRequestsQuery.OnAuthUser(
            id= _id as kotlin.String
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: OpenRequestsQuery.OnAuthUser,
    ) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    }
}
