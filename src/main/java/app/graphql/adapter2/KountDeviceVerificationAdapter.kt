package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.KountDeviceVerificationMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Serializes the single-field payload of the device verification mutation; reading and writing
 * both use the one field name below.
 */
object KountDeviceVerificationAdapter : b_2<KountDeviceVerificationMutation.Data> {
  val RESPONSE_NAMES = listOf("kountDeviceVerification")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): KountDeviceVerificationMutation.Data {
    var kountDeviceVerification: Boolean? = null
    while (true) {
      // Reading ends at the first index outside the names list, so a missing field leaves the
      // value null rather than failing.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> kountDeviceVerification = d_2.l.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return KountDeviceVerificationMutation.Data(kountDeviceVerification = kountDeviceVerification)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: KountDeviceVerificationMutation.Data) {
    writer.name("kountDeviceVerification")
    d_2.l.toJson(writer, customScalarAdapters, value.kountDeviceVerification)
  }
}
