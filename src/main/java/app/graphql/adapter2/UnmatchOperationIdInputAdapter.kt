/*
 * Writes the one required variable of UnmatchOperationMutation, unmatchOperationId, as a JSON key;
 * fromJson throws IllegalStateException because the type is only used as input.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.mutations.UnmatchOperationMutation
import app.schema.UuidType

internal object UnmatchOperationIdInputAdapter : Adapter<UnmatchOperationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnmatchOperationMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnmatchOperationMutation) {
    writer.name("unmatchOperationId")
    // The id goes through the adapter registered for the UUID scalar, which receives it as a
    // String.
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.unmatchOperationId)
  }
}
