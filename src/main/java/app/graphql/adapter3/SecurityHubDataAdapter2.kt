/*
 * Builds a GetRiskLevelQuery RiskLevel by reading __typename and then handing the same object to
 * RiskProfileAdapter, whose result is stored as securityHubRiskLevelInformation. Because the
 * object is read twice, the reader is rewound between the two passes. On output, __typename is
 * written first and RiskProfileAdapter then writes into the same object, which neither method
 * opens or closes.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.RiskLevelInformation
import app.graphql.adapter.RiskProfileAdapter
import app.graphql.operations.GetRiskLevelQuery.RiskLevel as GetRiskLevelRiskLevel
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SecurityHubDataAdapter2 : Adapter<GetRiskLevelRiskLevel> {
  val RESPONSE_NAMES = listOf("__typename")

  /**
   * The first pass extracts only __typename, and every other field is left for RiskProfileAdapter
   * to read after the rewind.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRiskLevelRiskLevel {
    var __typename: String? = null
    var securityHubRiskLevelInformation: RiskLevelInformation? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment adapter reads the same object again
    reader.rewind()
    securityHubRiskLevelInformation = RiskProfileAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename makes !! throw NullPointerException here.
    return GetRiskLevelRiskLevel(
      __typename = __typename!!,
      securityHubRiskLevelInformation = securityHubRiskLevelInformation
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetRiskLevelRiskLevel,
  ) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    RiskProfileAdapter.toJson(writer, customScalarAdapters, value.securityHubRiskLevelInformation)
  }
}
