/*
 * Handles the top-level data of the limits query. Its single limits field is a nullable object
 * parsed and written by LimitsAdapter2, imported here as LimitsObjectAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter3.LimitsAdapter2 as LimitsObjectAdapter
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.FundsDlocalLimitsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LimitsAdapter : Adapter<FundsDlocalLimitsQuery.Data> {
  val RESPONSE_NAMES = listOf(
    "limits"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FundsDlocalLimitsQuery.Data {
    var limits: FundsDlocalLimitsQuery.Limits? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null leaves limits null. Otherwise LimitsAdapter2 builds the object, and the cast
        // narrows it to the Limits type. If the key is absent, limits also stays null.
        0 -> limits = Adapters.nullable(Adapters.obj(LimitsObjectAdapter)).fromJson(reader, customScalarAdapters) as FundsDlocalLimitsQuery.Limits?
        else -> break
      }
    }
    return FundsDlocalLimitsQuery.Data(
      limits = limits
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FundsDlocalLimitsQuery.Data) {
    // The name is always written, so a null limits value is still handed to the nullable wrapper.
    writer.name("limits")
    Adapters.nullable(Adapters.obj(LimitsObjectAdapter)).toJson(writer, customScalarAdapters, value.limits)
  }
}
