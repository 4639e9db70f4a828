package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.SendLeanplumDeviceIdMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SendLeanplumDeviceIdDataAdapter : b_2<SendLeanplumDeviceIdMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      SendLeanplumDeviceIdMutation.Data {
    // Remains null if the response has no such key.
    var sendLeanplumDeviceId: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Index 0 is the only field; anything else ends the read.
        0 -> sendLeanplumDeviceId = d_2.l.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return SendLeanplumDeviceIdMutation.Data(
      sendLeanplumDeviceId = sendLeanplumDeviceId
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: x_2,
    value: SendLeanplumDeviceIdMutation.Data,
  ) {
    writer.name("sendLeanplumDeviceId")
    d_2.l.toJson(writer, customScalarAdapters, value.sendLeanplumDeviceId)
  }

  /**
   * List position gives the index the reader returns.
   */
  val RESPONSE_NAMES: List<String> = listOf("sendLeanplumDeviceId")
}
