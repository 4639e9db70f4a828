/*
 * Converts the response data of ValidateMobilePinMutation to and from JSON. Its one field,
 * validateMobilePIN, is nullable, and its object is handled by ValidateMobilePinResultAdapter.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.ValidateMobilePinMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValidateMobilePinDataAdapter : Adapter<ValidateMobilePinMutation.ValidateMobilePinData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ValidateMobilePinMutation.ValidateMobilePinData {
    // Stays null when the key is absent. The Data object is built either way, because there is no
    // required-field check.
    var validateMobilePIN: app.mutations.ValidateMobilePinMutation.ValidateMobilePin? = null

    while (true) {
      // Index 0 comes back only for the exact key validateMobilePIN, capitals included, and any
      // other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> validateMobilePIN = Adapters.nullable(Adapters.obj(ValidateMobilePinResultAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ValidateMobilePinMutation.ValidateMobilePinData(
      validateMobilePIN = validateMobilePIN
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ValidateMobilePinMutation.ValidateMobilePinData,
  ) {
    writer.name("validateMobilePIN")
    Adapters.nullable(Adapters.obj(ValidateMobilePinResultAdapter)).toJson(writer, customScalarAdapters, value.validateMobilePIN)
  }

  val RESPONSE_NAMES: List<String> = listOf("validateMobilePIN")
}
