package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.GetEnterprisePayinQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Holds a single amount whose type is left open as Any, so any JSON value passes through
 * (codec for a single untyped amount value).
 */
object AmountAdapter : Adapter<GetEnterprisePayinQuery.Amount> {
   /**
    * Index 0 in this list is the only name fromJson reads.
    */
   val RESPONSE_NAMES = listOf("amount")
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEnterprisePayinQuery.Amount {
      var amount: kotlin.Any? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            // Adapters.NullableAnyAdapter yields Any?, so callers must check the runtime type themselves.
            0 -> amount = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // A missing key gives a null amount.
      return GetEnterprisePayinQuery.Amount(
         amount = amount
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEnterprisePayinQuery.Amount) {
      writer.name("amount")
         Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.amount)
   }
}
