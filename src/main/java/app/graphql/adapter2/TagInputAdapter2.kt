/*
 * Writes the single tag variable of AddUserTagMutation through the adapter registered for the
 * StringType scalar; fromJson throws because this type is only sent, never received.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.AddUserTagMutation
import app.schema.StringType

object TagInputAdapter2 : Adapter<AddUserTagMutation> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): AddUserTagMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AddUserTagMutation) {
    // tag is written on every call, with no Optional check.
    writer.name("tag")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.tag)
  }
}
