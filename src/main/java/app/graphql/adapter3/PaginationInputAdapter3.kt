/*
 * Writes the variables of RecentSendPeersQuery. Its only variable, pagination, is optional and is
 * serialized through PageInputAdapter. fromJson always throws, because reading the query from JSON
 * is not supported.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.RecentSendPeersQuery
import app.graphql.adapter4.PageInputAdapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PaginationInputAdapter3 : Adapter<RecentSendPeersQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RecentSendPeersQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecentSendPeersQuery,
  ) {
    // When pagination is not Present, the "pagination" key is left out entirely. An absent value
    // is therefore written differently from a Present null, which still writes the key.
    if (value.pagination is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("pagination")
      Adapters.present(Adapters.nullable(Adapters.obj(PageInputAdapter))).toJson(writer,
          customScalarAdapters, value.pagination)
    }
  }
}
