/*
 * Writes the input of SendReminderMutation as one id variable encoded with the UuidType scalar
 * adapter, and reading it back always throws.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.SendReminderMutation
import app.schema.UuidType

object IdInputAdapter : Adapter<SendReminderMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendReminderMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SendReminderMutation,
  ) {
    // The adapter is resolved from customScalarAdapters on each call, so whatever UUID mapping is
    // registered there decides the JSON form.
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
  }
}
