/*
 * Converts the query Data, which holds one nullable c2cScaleRate object. The fields inside that
 * object are delegated to QuoteResponseAdapter2 through the same obj wrapper when reading and when
 * writing.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.C2CScaleRateQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

object C2cScaleRateAdapter: Adapter<C2CScaleRateQuery.Data> {
   val RESPONSE_NAMES = listOf("c2cScaleRate")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         C2CScaleRateQuery.Data {
      var _c2cScaleRate: C2CScaleRateQuery.C2cScaleRate? = null
      // An absent key leaves the rate null, so Data is still built rather than failing.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
         _c2cScaleRate =
            Adapters.nullable(Adapters.obj(QuoteResponseAdapter2, false)).fromJson(reader,
            customScalarAdapters)
      }
      return C2CScaleRateQuery.Data(_c2cScaleRate)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: C2CScaleRateQuery.Data,
   ) {
      // This key must match RESPONSE_NAMES so that fromJson can read this output back.
      writer.name("c2cScaleRate")
      Adapters.nullable(Adapters.obj(QuoteResponseAdapter2, false)).toJson(writer, customScalarAdapters,
            value.c2cScaleRate)
   }
}
