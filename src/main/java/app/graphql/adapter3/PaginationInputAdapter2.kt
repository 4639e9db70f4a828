/*
 * Writes the variables of the open requests query. The adapter only serializes, so fromJson throws
 * because these values never come back in a response.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.OpenRequestsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Optional

public object PaginationInputAdapter2 : Adapter<OpenRequestsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpenRequestsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OpenRequestsQuery) {
    // An absent perPage omits the key entirely, while Present(null) writes an explicit null
    // through the nullable Int adapter.
    if (value.perPage is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("perPage")
      Adapters.optional(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.perPage)
    }
  }
}
