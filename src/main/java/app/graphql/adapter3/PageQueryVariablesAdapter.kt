package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter4.PeerTransferFilterInputAdapter
import app.graphql.operations.OperationsPaginatedQuery
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.runtime.b_2
import app.graphql.runtime.T_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageQueryVariablesAdapter : b_2<OperationsPaginatedQuery> {
  /**
   * Variables are only ever written, so reading them back is an error rather than a silent
   * default.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): OperationsPaginatedQuery = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: x_2,
    `value`: OperationsPaginatedQuery,
  ) {
    // Each optional variable is written only when present, so an absent value leaves its key out
    // entirely instead of sending null.
    if (value.filter is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("filter")
      d_2.e(d_2.b(d_2.c(PeerTransferFilterInputAdapter))).toJson(writer,
          customScalarAdapters, value.filter)
    }
    if (value.before is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("before")
      d_2.e(d_2.i).toJson(writer, customScalarAdapters, value.before)
    }
    if (value.after is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("after")
      d_2.e(d_2.i).toJson(writer, customScalarAdapters, value.after)
    }
    if (value.perPage is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("perPage")
      d_2.e(d_2.k).toJson(writer, customScalarAdapters, value.perPage)
    }
    if (value.withEdges is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("withEdges")
      d_2.e(d_2.l).toJson(writer, customScalarAdapters, value.withEdges)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues == true) {
      // The default value is written out when the adapter context asks for it.
      writer.name("withEdges")
      // When withEdges is absent and the context flag is set, true is written in its place;
      // otherwise the key is omitted.
      d_2.f.toJson(writer, customScalarAdapters, true)
    }
  }
}
