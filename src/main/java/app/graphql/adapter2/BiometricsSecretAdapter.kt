/*
 * Writes the biometricsSecret variable of SetupMobileBiometricsMutation as a single JSON
 * name/value pair, using the string adapter from customScalarAdapters. The adapter works in one
 * direction only: fromJson throws IllegalStateException instead of reading this type.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.mutations.SetupMobileBiometricsMutation
import app.schema.StringType
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BiometricsSecretAdapter : Adapter<SetupMobileBiometricsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetupMobileBiometricsMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetupMobileBiometricsMutation,
  ) {
    // No beginObject or endObject is called here, so the caller must have the enclosing object
    // open on the writer.
    writer.name("biometricsSecret")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.biometricsSecret)
  }
}
