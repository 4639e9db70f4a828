/*
 * Serialises the four paging variables of GetActivityItemsQuery, sending only the ones the caller
 * set. filter is handed to TransactionFilterInputAdapter as a nested object. before and after go
 * through the StringType adapter, and perPage goes through the Int adapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter4.TransactionFilterInputAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetActivityItemsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Optional
import app.schema.StringType

internal object PaginationInputAdapter5 : Adapter<GetActivityItemsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetActivityItemsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetActivityItemsQuery,
  ) {
    // Each check is independent. A first page can send only perPage, for example perPage = 20 with
    // before and after absent, and the body then holds just that one key.
    if (value.filter is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("filter")
      Adapters.optional(Adapters.nullable(Adapters.obj(TransactionFilterInputAdapter)))
          .toJson(writer, customScalarAdapters, value.filter)
    }
    if (value.before is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("before")
      Adapters.optional(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)))
          .toJson(writer, customScalarAdapters, value.before)
    }
    if (value.after is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("after")
      Adapters.optional(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)))
          .toJson(writer, customScalarAdapters, value.after)
    }
    if (value.perPage is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("perPage")
      // perPage has no nullable wrapper, so unlike the other three variables it cannot be sent as
      // an explicit null.
      Adapters.optional(Adapters.IntAdapter).toJson(writer, customScalarAdapters, value.perPage)
    }
  }
}
