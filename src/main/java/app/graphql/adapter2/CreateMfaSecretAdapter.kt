/*
 * Reads and writes the data of the create MFA secret mutation, whose single field createMfaSecret
 * is handed to MfaSecretAdapter (an alias of QrCodeSecretAdapter) through obj(). fromJson loops
 * over the object's names until selectName yields no listed index, then builds Data.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.adapter2.QrCodeSecretAdapter as MfaSecretAdapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.CreateMfaSecretMutation.Data
import app.mutations.CreateMfaSecretMutation.CreateMfaSecret as MfaSecret

public object CreateMfaSecretAdapter : Adapter<Data> {
  /**
   * Index 0 of this list is the value the when in fromJson matches.
   */
  public val RESPONSE_NAMES: List<String> = listOf("createMfaSecret")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _createMfaSecret: MfaSecret? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If the name appears twice, the later value overwrites the earlier one.
        0 -> _createMfaSecret = MfaSecretAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The field is required, so if it never appeared, !! throws NullPointerException.
    return Data(
      createMfaSecret = _createMfaSecret!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Data
  ) {
    writer.name("createMfaSecret")
    MfaSecretAdapter.obj().toJson(writer, customScalarAdapters, value.createMfaSecret)
  }
}
