/*
 * Writes the optional mfaCode variable of the MFA-secret deletion mutation. It cannot read,
 * because fromJson always throws.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Optional
import app.mutations.DeleteMfaSecretMutation
import app.schema.StringType

object MfaCodeInputAdapter : Adapter<DeleteMfaSecretMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteMfaSecretMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteMfaSecretMutation) {
    // The key is written only when mfaCode is Optional.Present. Absent omits "mfaCode" entirely,
    // while Present(null) writes "mfaCode": null through the nullable wrapper, so the two cases
    // produce different JSON.
    if (value.mfaCode  is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("mfaCode")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.mfaCode)
    }
  }
}
