package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.GetEnterprisePayinQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Holds a single amount whose type is left open as Any, so any JSON value passes through
 * (codec for a single untyped amount value).
 */
object AmountAdapter : b_2<GetEnterprisePayinQuery.Amount> {
   /**
    * Index 0 in this list is the only name fromJson reads.
    */
   val RESPONSE_NAMES = listOf("amount")
   override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): GetEnterprisePayinQuery.Amount {
      var amount: kotlin.Any? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            // d_2.m yields Any?, so callers must check the runtime type themselves.
            0 -> amount = d_2.m.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // A missing key gives a null amount.
      return GetEnterprisePayinQuery.Amount(
         amount = amount
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: GetEnterprisePayinQuery.Amount) {
      writer.name("amount")
         d_2.m.toJson(writer, customScalarAdapters, value.amount)
   }
}
