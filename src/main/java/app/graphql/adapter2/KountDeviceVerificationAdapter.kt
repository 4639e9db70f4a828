/*
 * Converts the device verification mutation's data, a single nullable Boolean, using the shared
 * NullableBooleanAdapter in both directions.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.KountDeviceVerificationMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object KountDeviceVerificationAdapter : Adapter<KountDeviceVerificationMutation.Data> {
  val RESPONSE_NAMES = listOf("kountDeviceVerification")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KountDeviceVerificationMutation.Data {
    var kountDeviceVerification: Boolean? = null
    // If the object lacks the one listed key, Data is built with null; the loop ends at the first
    // selectName result other than 0.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> kountDeviceVerification = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return KountDeviceVerificationMutation.Data(kountDeviceVerification = kountDeviceVerification)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KountDeviceVerificationMutation.Data) {
    // The key is written on every call, whatever the value.
    writer.name("kountDeviceVerification")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.kountDeviceVerification)
  }
}
