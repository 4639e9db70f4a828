/*
 * Converts the top-level data of RemoveMobileBiometricsMutation, which holds one nullable Boolean
 * field named removeMobileBiometrics.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.RemoveMobileBiometricsMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object RemoveMobileBiometricsAdapter : Adapter<RemoveMobileBiometricsMutation.Data> {
  /**
   * Its single entry is index 0, the one branch fromJson assigns; every other selectName result
   * breaks out of the loop.
   */
  val RESPONSE_NAMES = listOf("removeMobileBiometrics")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveMobileBiometricsMutation.Data {
    var removeMobileBiometrics: kotlin.Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> removeMobileBiometrics = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An absent key leaves removeMobileBiometrics null instead of raising an error.
    return RemoveMobileBiometricsMutation.Data(removeMobileBiometrics = removeMobileBiometrics)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveMobileBiometricsMutation.Data) {
    writer.name("removeMobileBiometrics")
    // removeMobileBiometrics is written under its key on every call, null or not.
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.removeMobileBiometrics)
  }
}
