/*
 * Writes the variables of OperationsPaginatedQuery as JSON, emitting only the optional values that
 * are Present, so an Absent one is left out of the request altogether. Reading is rejected with
 * IllegalStateException since this is an input type. The filter object is delegated to
 * PeerTransferFilterInputAdapter, and the cursors and page size go to nullable scalar adapters.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter4.PeerTransferFilterInputAdapter
import app.graphql.operations.OperationsPaginatedQuery
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageQueryVariablesAdapter : Adapter<OperationsPaginatedQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperationsPaginatedQuery = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OperationsPaginatedQuery,
  ) {
    // A Present that holds null still enters this branch and writes the key; only Absent skips it.
    if (value.filter is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("filter")
      Adapters.present(Adapters.nullable(Adapters.obj(PeerTransferFilterInputAdapter))).toJson(writer,
          customScalarAdapters, value.filter)
    }
    if (value.before is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("before")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.before)
    }
    if (value.after is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("after")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.after)
    }
    if (value.perPage is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("perPage")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.perPage)
    }
    if (value.withEdges is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("withEdges")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.withEdges)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues == true) {
      // The default value is written out when the adapter context asks for it.
      writer.name("withEdges")
      // Example: withEdges Absent with the context flag true gives "withEdges": true, while Absent
      // with the flag false or null writes nothing. Because of the == true test, only an explicit
      // true triggers this.
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, true)
    }
  }
}
