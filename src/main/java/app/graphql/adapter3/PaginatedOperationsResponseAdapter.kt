/*
 * Maps the top-level data of OpenRequestsQuery, whose one field, myPaginatedOperations, is read
 * and written through EdgesAdapter wrapped in Adapters.obj and Adapters.nullable.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.OpenRequestsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter

object PaginatedOperationsResponseAdapter: Adapter<OpenRequestsQuery.Data> {
    val RESPONSE_NAMES = listOf("myPaginatedOperations")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpenRequestsQuery.Data {
        var _myPaginatedOperations: OpenRequestsQuery.MyPaginatedOperations? = null
        // A repeated myPaginatedOperations key keeps the last value, and the loop stops on any
        // index other than 0.
        while (true) when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _myPaginatedOperations = Adapters.nullable(Adapters.obj(EdgesAdapter)).fromJson(reader, customScalarAdapters)
            else -> break
        }
        // There is no null check, so Data is built with a null myPaginatedOperations when the
        // field is absent.
        return OpenRequestsQuery.Data(
                _myPaginatedOperations)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpenRequestsQuery.Data) {
        writer.name("myPaginatedOperations")
        Adapters.nullable(Adapters.obj(EdgesAdapter)).toJson(writer, customScalarAdapters, value.myPaginatedOperations)
    }
}
