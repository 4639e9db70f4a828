package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.ValidateMobilePinMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValidateMobilePinDataAdapter : b_2<ValidateMobilePinMutation.ValidateMobilePinData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      ValidateMobilePinMutation.ValidateMobilePinData {
    // Remains null when the key never appears.
    var validateMobilePIN: app.mutations.ValidateMobilePinMutation.ValidateMobilePin? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The wrapper is nullable, so a null result parses to null instead of failing; false
        // passes the nested object without buffering.
        0 -> validateMobilePIN = d_2.b(d_2.d(ValidateMobilePinResultAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ValidateMobilePinMutation.ValidateMobilePinData(
      validateMobilePIN = validateMobilePIN
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: x_2,
    value: ValidateMobilePinMutation.ValidateMobilePinData,
  ) {
    writer.name("validateMobilePIN")
    d_2.b(d_2.d(ValidateMobilePinResultAdapter, false)).toJson(writer, customScalarAdapters, value.validateMobilePIN)
  }

  /**
   * Position in this list is the index matched in fromJson; keep both in step.
   */
  val RESPONSE_NAMES: List<String> = listOf("validateMobilePIN")
}
