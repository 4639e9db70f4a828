/*
 * Converts the data root of the rates currency pair query. It holds one optional ratesCurrencyPair
 * object, which is read and written through TradeSidesAdapter wrapped with obj() and nullable().
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.RatesCurrencyPairQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.nullable
import app.graphql.runtime.obj

object RatesCurrencyPairAdapter : Adapter<RatesCurrencyPairQuery.Data> {
   val RESPONSE_NAMES: List<String> = listOf("ratesCurrencyPair")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatesCurrencyPairQuery.Data {
     var ratesCurrencyPair: RatesCurrencyPairQuery.RatesCurrencyPair? = null
     // If the field never appears, the loop ends with ratesCurrencyPair still null, which the
     // nullable Data field accepts without error.
     while (true) {
       when (reader.selectName(RESPONSE_NAMES)) {
         0 -> ratesCurrencyPair = TradeSidesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
         else -> break
       }
     }
     return RatesCurrencyPairQuery.Data(
       ratesCurrencyPair = ratesCurrencyPair
     )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
       RatesCurrencyPairQuery.Data) {
     // The field name is always written, followed by whatever the nullable wrapper emits for the
     // value.
     writer.name("ratesCurrencyPair")
     TradeSidesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ratesCurrencyPair)
   }
}
