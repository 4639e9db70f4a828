package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.RemoveMobileBiometricsMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Top-level data of the remove-mobile-biometrics mutation.
 */
internal object RemoveMobileBiometricsAdapter : b_2<RemoveMobileBiometricsMutation.Data> {
  val RESPONSE_NAMES = listOf("removeMobileBiometrics")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): RemoveMobileBiometricsMutation.Data {
    var removeMobileBiometrics: kotlin.Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Missing or null values leave the flag null rather than false.
        0 -> removeMobileBiometrics = d_2.l.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The caller has to handle null separately from a false result.
    return RemoveMobileBiometricsMutation.Data(removeMobileBiometrics = removeMobileBiometrics)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: RemoveMobileBiometricsMutation.Data) {
    writer.name("removeMobileBiometrics")
    d_2.l.toJson(writer, customScalarAdapters, value.removeMobileBiometrics)
  }
}
