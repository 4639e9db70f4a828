/*
 * Converts the data of the validate mobile biometrics mutation. Its single nullable field is
 * handled by ValidateMobileBiometricsResultAdapter, wrapped in obj() from app.graphql.runtime and
 * in Adapters.nullable. fromJson scans names until no listed index is returned, and toJson writes
 * the name, then the value.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.ValidateMobileBiometricsMutation.Data as ValidateMobileBiometricsData
import app.mutations.ValidateMobileBiometricsMutation.ValidateMobileBiometrics as ValidateMobileBiometricsResult

public object ValidateMobileBiometricsAdapter : Adapter<ValidateMobileBiometricsData> {
  /**
   * Index 0 is the one branch the when in fromJson handles.
   */
  public val RESPONSE_NAMES: List<String> = listOf("validateMobileBiometrics")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ValidateMobileBiometricsData {
    var _validateMobileBiometrics: ValidateMobileBiometricsResult? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nullable wrapper lets a null result be stored instead of failing.
        0 -> _validateMobileBiometrics =
            Adapters.nullable(ValidateMobileBiometricsResultAdapter.obj()).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // No !! is applied here, so a missing field gives Data with validateMobileBiometrics null.
    return ValidateMobileBiometricsData(
      validateMobileBiometrics = _validateMobileBiometrics
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ValidateMobileBiometricsData
  ) {
    writer.name("validateMobileBiometrics")
    // This uses the same wrapping as fromJson, and the name is written even when the value is
    // null.
    Adapters.nullable(ValidateMobileBiometricsResultAdapter.obj()).toJson(writer, customScalarAdapters,
        value.validateMobileBiometrics)
  }
}
