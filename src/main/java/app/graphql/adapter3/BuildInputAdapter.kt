/*
 * Writes the variables of IsAppSupportedQuery as JSON and cannot read them, so fromJson always
 * throws. The single build variable is written only when it is set, which lets the request leave
 * it out entirely.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.IsAppSupportedQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Optional
import app.schema.StringType

internal object BuildInputAdapter : Adapter<IsAppSupportedQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IsAppSupportedQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IsAppSupportedQuery,
  ) {
    // An Absent build writes nothing, not even the key. A Present one is passed whole to the
    // optional, nullable string adapter.
    if (value.build is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("build")
      Adapters.optional(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)))
          .toJson(writer, customScalarAdapters, value.build)
    }
  }
}
