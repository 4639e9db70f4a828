/*
 * Reads and writes the ValidateMobilePin result object for ValidateMobilePinDataAdapter; the
 * object holds a boolean, result, and an integer, remainingTries. Both fields are nullable and
 * neither is checked, so no missing key makes fromJson fail.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.ValidateMobilePinMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValidateMobilePinResultAdapter : Adapter<ValidateMobilePinMutation.ValidateMobilePin> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ValidateMobilePinMutation.ValidateMobilePin {
    var result: Boolean? = null
    // For example, {"result":false,"remainingTries":2} yields result = false and remainingTries =
    // 2, while an empty object yields null for both.
    var remainingTries: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> result = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> remainingTries = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ValidateMobilePinMutation.ValidateMobilePin(
      result = result,
      remainingTries = remainingTries
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ValidateMobilePinMutation.ValidateMobilePin,
  ) {
    writer.name("result")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.result)

    writer.name("remainingTries")
    // toJson writes both keys every time, result first and then remainingTries, and passes nulls
    // to the nullable adapters.
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.remainingTries)
  }

  val RESPONSE_NAMES: List<String> = listOf("result", "remainingTries")
}
