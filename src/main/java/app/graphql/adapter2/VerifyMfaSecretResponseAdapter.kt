/*
 * Parses and writes the data object of VerifyMfaSecretMutation, which is a single nullable
 * verifyMfaSecret Boolean; the matching variables are written by CodeInputAdapter2.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.VerifyMfaSecretMutation

object VerifyMfaSecretResponseAdapter : Adapter<VerifyMfaSecretMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VerifyMfaSecretMutation.Data {
    var verifyMfaSecret: Boolean? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // Only index 0 is handled, so reading stops on any other selectName result; the Boolean
        // stays null if the name never matches or the value is JSON null.
        0 ->
            verifyMfaSecret = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return VerifyMfaSecretMutation.Data(
      verifyMfaSecret = verifyMfaSecret
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: VerifyMfaSecretMutation.Data) {
    writer.name("verifyMfaSecret")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.verifyMfaSecret)
  }
  val RESPONSE_NAMES: List<String> = listOf("verifyMfaSecret")
}
