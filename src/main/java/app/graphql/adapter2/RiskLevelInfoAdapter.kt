/*
 * Converts the updateRiskLevel result object, which carries its __typename plus fields read
 * through RiskProfileAdapter into securityHubRiskLevelInformation. fromJson first picks out
 * __typename and then hands the same object to RiskProfileAdapter. toJson writes __typename and
 * lets RiskProfileAdapter append its own fields to the same object.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.adapter.RiskProfileAdapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.mutations.UpdateRiskLevelMutation
import app.schema.StringType

internal object RiskLevelInfoAdapter : Adapter<UpdateRiskLevelMutation.UpdateRiskLevel> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateRiskLevelMutation.UpdateRiskLevel {
    var __typename: String? = null

    // Only __typename is matched on this first pass; the loop ends on any other selectName result.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The fragment is read again from the start of the same object
    reader.rewind()
    val securityHubRiskLevelInformation = RiskProfileAdapter.fromJson(reader, customScalarAdapters)
    // __typename is asserted non-null here, so a response object without it throws a
    // NullPointerException.
    return UpdateRiskLevelMutation.UpdateRiskLevel(
      __typename = __typename!!,
      securityHubRiskLevelInformation = securityHubRiskLevelInformation
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateRiskLevelMutation.UpdateRiskLevel) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    RiskProfileAdapter.toJson(writer, customScalarAdapters, value.securityHubRiskLevelInformation)
  }
}
