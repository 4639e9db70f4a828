/*
 * Converts the IdUri object of the automatic withdraw query to and from JSON. It reads both fields
 * in any order and writes them in a fixed order. id goes through the adapter registered for the
 * UUID scalar and puri through the String adapter, and both are exposed as String.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.AutomaticWithdrawQuery
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object IdUriAdapter : Adapter<AutomaticWithdrawQuery.IdUri> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AutomaticWithdrawQuery.IdUri {
        var _id: String? = null
        var _puri: String? = null

        // Both fields are required. If either is missing when the object ends, the !! below
        // throws.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                1 -> _puri = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AutomaticWithdrawQuery.IdUri(
            id = _id!!,
            puri = _puri!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AutomaticWithdrawQuery.IdUri
    ) {
        // The id is written with the same UUID scalar adapter used to read it, so a custom scalar
        // mapping round-trips.
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("puri")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.puri)
    }

    val RESPONSE_NAMES = listOf("id", "puri")
}
