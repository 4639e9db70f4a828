/*
 * Reads and writes the data payload of the risk-level update mutation, whose one field
 * updateRiskLevel is delegated to RiskLevelInfoAdapter inside a nullable object wrapper.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.mutations.UpdateRiskLevelMutation

internal object UpdateRiskLevelAdapter : Adapter<UpdateRiskLevelMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "updateRiskLevel"
  )


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateRiskLevelMutation.Data {
    var updateRiskLevel: UpdateRiskLevelMutation.UpdateRiskLevel? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The wrapper gets the true flag here, and the object it passes on is rewound and read a
        // second time inside RiskLevelInfoAdapter, so a change to either side should keep the
        // other in view.
        0 -> updateRiskLevel = Adapters.nullable(Adapters.obj(RiskLevelInfoAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return UpdateRiskLevelMutation.Data(
      updateRiskLevel = updateRiskLevel
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateRiskLevelMutation.Data) {
    writer.name("updateRiskLevel")
    Adapters.nullable(Adapters.obj(RiskLevelInfoAdapter, true)).toJson(writer, customScalarAdapters, value.updateRiskLevel)
  }
}
