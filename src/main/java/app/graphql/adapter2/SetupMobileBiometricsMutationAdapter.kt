/*
 * Reads and writes the data of SetupMobileBiometricsMutation: a single nullable string under
 * "setupMobileBiometrics". Both directions take the StringType adapter from customScalarAdapters
 * and wrap it in nullable(), so JSON null maps to a null field and a null field back to JSON null.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.mutations.SetupMobileBiometricsMutation
import app.schema.StringType
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object SetupMobileBiometricsMutationAdapter : Adapter<SetupMobileBiometricsMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("setupMobileBiometrics")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetupMobileBiometricsMutation.Data {
    var setupMobileBiometrics: String? = null
    // Ends on the first selectName result other than 0; if the key is missing,
    // setupMobileBiometrics stays null.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
          setupMobileBiometrics =
              customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No !! is applied, so Data may hold null.
    return SetupMobileBiometricsMutation.Data(setupMobileBiometrics)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetupMobileBiometricsMutation.Data,
  ) {
    writer.name("setupMobileBiometrics")
    // nullable() writes JSON null when value.setupMobileBiometrics is null, instead of passing
    // null to the string adapter.
    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters, value.setupMobileBiometrics)
  }
}
