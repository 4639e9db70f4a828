/*
 * Maps the root data of RatesCurrencyWithFeeQuery to and from JSON; its single nullable
 * unifiedRate object is read and written by FeeBreakdownAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.RatesCurrencyWithFeeQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

object UnifiedRateAdapter : Adapter<RatesCurrencyWithFeeQuery.Data> {
  val RESPONSE_NAMES = listOf(
    "unifiedRate"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RatesCurrencyWithFeeQuery.Data {
    var __unifiedRate: RatesCurrencyWithFeeQuery.UnifiedRate? = null

    // selectName returns 0 for unifiedRate, and anything else ends the loop, so a response lacking
    // the key gives Data with a null unifiedRate.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __unifiedRate = Adapters.nullable<RatesCurrencyWithFeeQuery.UnifiedRate>(Adapters.obj(FeeBreakdownAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return RatesCurrencyWithFeeQuery.Data(
      unifiedRate = __unifiedRate
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RatesCurrencyWithFeeQuery.Data,
  ) {
    writer.name("unifiedRate")
    // This wrapper, with the flag false, matches the one in fromJson, so a written value reads
    // back the same way.
    Adapters.nullable<RatesCurrencyWithFeeQuery.UnifiedRate>(Adapters.obj(FeeBreakdownAdapter,
        false)).toJson(writer, customScalarAdapters, value.unifiedRate)
  }
}
