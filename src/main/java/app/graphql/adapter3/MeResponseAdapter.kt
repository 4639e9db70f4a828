/*
 * Maps the top-level data of HasPermissionsQuery: fromJson reads the me field through
 * ViewerPermissionsAdapter and toJson writes it back under the same name.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.HasPermissionsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter

object MeResponseAdapter: Adapter<HasPermissionsQuery.Data> {
    val RESPONSE_NAMES = listOf("me")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HasPermissionsQuery.Data {
        var _me: HasPermissionsQuery.Me? = null
        // The loop stops on any result other than 0, the one index in RESPONSE_NAMES.
        while (true) when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _me = Adapters.nullable(Adapters.obj(ViewerPermissionsAdapter)).fromJson(reader, customScalarAdapters)
            else -> break
        }
        // me is passed on as read, so a missing me yields Data with a null me instead of an
        // exception.
        return HasPermissionsQuery.Data(
                    _me)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HasPermissionsQuery.Data) {
        writer.name("me")
        Adapters.nullable(Adapters.obj(ViewerPermissionsAdapter)).toJson(writer, customScalarAdapters, value.me)
    }
}
