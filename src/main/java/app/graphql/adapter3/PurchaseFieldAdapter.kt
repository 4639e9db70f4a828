/*
 * Maps GetPurchaseQuery's top-level data, a single nullable purchase object, to and from JSON,
 * with PaymentAdapter2 reading and writing the purchase's fields.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPurchaseQuery
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PurchaseFieldAdapter : Adapter<GetPurchaseQuery.Data> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPurchaseQuery.Data {
      var purchase: GetPurchaseQuery.Purchase? = null

      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            // A JSON null or an absent purchase key both produce Data(purchase = null); no field
            // here is required.
            0 -> purchase = PaymentAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      return GetPurchaseQuery.Data(
         purchase = purchase
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPurchaseQuery.Data) {
      writer.name("purchase")
      // obj() supplies the object braces around PaymentAdapter2's fields, and nullable() writes
      // null when there is no purchase.
      PaymentAdapter2.obj()
         .nullable()
         .toJson(writer, customScalarAdapters, value.purchase)
   }
   val RESPONSE_NAMES: List<String> = listOf("purchase")
}
