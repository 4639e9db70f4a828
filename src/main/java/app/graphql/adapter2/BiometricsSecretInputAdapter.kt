/*
 * Serializes the biometricsSecret variable of the validate mobile biometrics mutation into a
 * request body, and only in that direction.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.ValidateMobileBiometricsMutation
import app.schema.StringType

internal object BiometricsSecretInputAdapter : Adapter<ValidateMobileBiometricsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ValidateMobileBiometricsMutation {
    // Reading this input type back is not supported, so every fromJson call throws
    // IllegalStateException with this message.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ValidateMobileBiometricsMutation
  ) {
    // Only the field name and value are written here, with no beginObject call, so the enclosing
    // object must already be open on the writer.
    writer.name("biometricsSecret")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.biometricsSecret)
  }
}
