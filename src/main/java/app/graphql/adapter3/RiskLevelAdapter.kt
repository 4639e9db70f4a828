/*
 * Converts GetRiskLevelQuery's SecurityHub object. Its only field, riskLevel, is a nullable object
 * handled by SecurityHubDataAdapter2 under the alias RiskLevelObjectAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter3.SecurityHubDataAdapter2 as RiskLevelObjectAdapter
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.GetRiskLevelQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RiskLevelAdapter : Adapter<GetRiskLevelQuery.SecurityHub> {
  val RESPONSE_NAMES = listOf(
    "riskLevel"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRiskLevelQuery.SecurityHub {
    var riskLevel: GetRiskLevelQuery.RiskLevel? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null gives a null riskLevel. Otherwise the aliased adapter, wrapped by
        // Adapters.obj with the same true flag used in toJson, builds the value that the cast
        // narrows to RiskLevel.
        0 -> riskLevel = Adapters.nullable(Adapters.obj(RiskLevelObjectAdapter, true)).fromJson(reader, customScalarAdapters) as GetRiskLevelQuery.RiskLevel?
        else -> break
      }
    }
    // If riskLevel never appears, the SecurityHub is built with a null riskLevel.
    return GetRiskLevelQuery.SecurityHub(
      riskLevel = riskLevel
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRiskLevelQuery.SecurityHub) {
    writer.name("riskLevel")
    Adapters.nullable(Adapters.obj(RiskLevelObjectAdapter, true)).toJson(writer, customScalarAdapters, value.riskLevel)
  }
}
