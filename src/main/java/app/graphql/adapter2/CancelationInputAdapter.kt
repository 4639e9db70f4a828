/*
 * Writes the variables of a MediateOperationMutation as a JSON object, and reading one back
 * throws. The id is always written through the adapter registered for the UUID scalar.
 * cancelationCode and tags are written only when their Optional is Present, so an Absent value
 * leaves its key out and Present(null) writes an explicit null.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Optional
import app.mutations.MediateOperationMutation
import app.schema.LimitedStringSchema
import app.schema.UuidType

internal object CancelationInputAdapter : Adapter<MediateOperationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediateOperationMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediateOperationMutation) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    // Checking for Present rather than for null is what tells an omitted variable apart from one
    // set to null; an Absent value produces no key at all.
    if (value.cancelationCode is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("cancelationCode")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type))).toJson(writer, customScalarAdapters, value.cancelationCode)
    }
    if (value.tags is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("tags")
      // The adapters unwrap from the outside in: Present, then a nullable list, then nullable
      // LimitedString items, so both the list and each element may be null.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type))))).toJson(writer, customScalarAdapters, value.tags)
    }
  }
}
