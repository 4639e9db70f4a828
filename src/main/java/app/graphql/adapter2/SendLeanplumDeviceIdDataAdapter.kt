/*
 * Converts the response data of SendLeanplumDeviceIdMutation to and from JSON. Its only field is a
 * nullable boolean, read and written by NullableBooleanAdapter.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.SendLeanplumDeviceIdMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SendLeanplumDeviceIdDataAdapter : Adapter<SendLeanplumDeviceIdMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendLeanplumDeviceIdMutation.Data {
    var sendLeanplumDeviceId: Boolean? = null

    while (true) {
      // Keys are matched by position in RESPONSE_NAMES. The loop stops on the first result other
      // than 0, and sendLeanplumDeviceId stays null if its key was not read.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> sendLeanplumDeviceId = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return SendLeanplumDeviceIdMutation.Data(
      sendLeanplumDeviceId = sendLeanplumDeviceId
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SendLeanplumDeviceIdMutation.Data,
  ) {
    // The key is always written, and a null field is passed to NullableBooleanAdapter as it is.
    writer.name("sendLeanplumDeviceId")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.sendLeanplumDeviceId)
  }

  val RESPONSE_NAMES: List<String> = listOf("sendLeanplumDeviceId")
}
