package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.RemoveMobileBiometricsMutation
import ei.f_2
import ei.g_2

/**
 * Top-level data of the remove-mobile-biometrics mutation.
 */
internal object RemoveMobileBiometricsAdapter : b_2<RemoveMobileBiometricsMutation.Data> {
  val RESPONSE_NAMES = listOf("removeMobileBiometrics")

  override fun fromJson(reader: f_2, customScalarAdapters: x_2): RemoveMobileBiometricsMutation.Data {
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

  override fun toJson(writer: g_2, customScalarAdapters: x_2, value: RemoveMobileBiometricsMutation.Data) {
    writer.name("removeMobileBiometrics")
    d_2.l.toJson(writer, customScalarAdapters, value.removeMobileBiometrics)
  }
}
