/*
 * Writes the single required tag variable of RemoveUserTagMutation through the adapter registered
 * for the String scalar; fromJson throws because the type is only used as input.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.mutations.RemoveUserTagMutation
import app.schema.StringType

internal object TagInputAdapter : Adapter<RemoveUserTagMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveUserTagMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveUserTagMutation) {
    // tag has no Optional check, so its key is always written.
    writer.name("tag")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.tag)
  }
}
