/*
 * Parses and writes the data object of SendReminderMutation, which holds just the nullable
 * sendOperationReminder Boolean handled by Adapters.NullableBooleanAdapter.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.SendReminderMutation

object SendOperationReminderResponseAdapter : Adapter<SendReminderMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendReminderMutation.Data {
    var sendOperationReminder: Boolean? = null
    while(true) {
      // A JSON null and a missing sendOperationReminder both end up as null in Data, so callers
      // cannot tell the two apart from the result.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 ->
            sendOperationReminder = Adapters.NullableBooleanAdapter.fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    return SendReminderMutation.Data(
      sendOperationReminder = sendOperationReminder
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SendReminderMutation.Data) {
    // The key written here must equal the entry in RESPONSE_NAMES for output from toJson to be
    // readable by fromJson.
    writer.name("sendOperationReminder")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
        value.sendOperationReminder)
  }
  val RESPONSE_NAMES: List<String> = listOf("sendOperationReminder")
}
