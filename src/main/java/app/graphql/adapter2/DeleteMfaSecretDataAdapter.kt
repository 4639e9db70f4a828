/*
 * Reads and writes the deleteMfaSecret response field, a nullable boolean, of the MFA-secret
 * deletion mutation.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.mutations.DeleteMfaSecretMutation

object DeleteMfaSecretDataAdapter : Adapter<DeleteMfaSecretMutation.Data> {
  /**
   * Index 0 in fromJson refers to this one entry, so adding names here needs matching when
   * branches.
   */
  val RESPONSE_NAMES: List<String> = listOf("deleteMfaSecret")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteMfaSecretMutation.Data {
    var deleteMfaSecret: Boolean? = null
    // An absent key yields Data(deleteMfaSecret = null) instead of an error, and a repeated key
    // keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> deleteMfaSecret = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DeleteMfaSecretMutation.Data(deleteMfaSecret = deleteMfaSecret)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteMfaSecretMutation.Data) {
    // The key is written even for a null value.
    writer.name("deleteMfaSecret")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deleteMfaSecret)
  }
}
