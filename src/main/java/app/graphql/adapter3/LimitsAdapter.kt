package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter3.LimitsAdapter2 as LimitsObjectAdapter
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.FundsDlocalLimitsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps the limits response. The limits object itself is optional.
 */
object LimitsAdapter : b_2<FundsDlocalLimitsQuery.Data> {
  val RESPONSE_NAMES = listOf(
    "limits"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): FundsDlocalLimitsQuery.Data {
    var limits: FundsDlocalLimitsQuery.Limits? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A null or missing "limits" leaves the field null without an error.
        0 -> limits = d_2.b(d_2.d(LimitsObjectAdapter, false, 1, null)).fromJson(reader, customScalarAdapters) as FundsDlocalLimitsQuery.Limits?
        else -> break
      }
    }
    return FundsDlocalLimitsQuery.Data(
      limits = limits
    )
  }

  /**
   * The key is always written, even when the value is null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: FundsDlocalLimitsQuery.Data) {
    writer.name("limits")
    d_2.b(d_2.d(LimitsObjectAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.limits)
  }
}
