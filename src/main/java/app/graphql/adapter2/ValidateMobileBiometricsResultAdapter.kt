/*
 * Converts the biometrics validation result between JSON and the result type. It has an optional
 * Boolean result, an optional Int remainingTries and a required __typename. The two optional
 * fields use the nullable Boolean and Int adapters, and __typename uses the StringType scalar
 * adapter. ValidateMobileBiometricsAdapter nests this adapter inside the mutation data.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.ValidateMobileBiometricsMutation.ValidateMobileBiometrics as ValidateMobileBiometricsResult
import app.schema.StringType

internal object ValidateMobileBiometricsResultAdapter :
    Adapter<ValidateMobileBiometricsResult> {
  /**
   * The order of this list gives the indices used in fromJson: 0 is result, 1 is remainingTries
   * and 2 is __typename.
   */
  public val RESPONSE_NAMES: List<String> = listOf("result", "remainingTries", "__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ValidateMobileBiometricsResult {
    var _result: Boolean? = null
    var _remainingTries: Int? = null
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The value stays null when the name is absent or its value is null.
        0 -> _result = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> _remainingTries = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only __typename is required, so if it is missing, !! throws NullPointerException, while
    // result and remainingTries pass through as null. For example, {"__typename":"X"} gives result
    // null and remainingTries null.
    return ValidateMobileBiometricsResult(
      result = _result,
      remainingTries = _remainingTries,
      __typename = __typename!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ValidateMobileBiometricsResult
  ) {
    // Fields are written in RESPONSE_NAMES order, and null values are passed to the nullable
    // adapters.
    writer.name("result")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.result)
    writer.name("remainingTries")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.remainingTries)
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
  }
}
