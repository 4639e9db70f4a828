/*
 * Reads the local currency of a virtual card transaction as its __typename plus a currency
 * fragment that CurrencyAdapter2 parses from the same JSON object. Writing puts both back into one
 * object in that order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.CurrencyAdapter2
import app.graphql.operations.GetVirtualCardTransactionsQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType

object CurrencyDataAdapter6 : Adapter<GetVirtualCardTransactionsQuery.LocalCurrency> {
   val RESPONSE_NAMES: List<String> = listOf("__typename")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
       GetVirtualCardTransactionsQuery.LocalCurrency {
     var __typename: String? = null
     while (true) {
       when (reader.selectName(RESPONSE_NAMES)) {
         0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
         else -> break
       }
     }
     // The first pass consumed the object only to get __typename. Rewinding lets CurrencyAdapter2
     // read it again from the start; without it, the fragment read would begin past the fields
     // already read.
     reader.rewind()
     val currencyData = CurrencyAdapter2.fromJson(reader, customScalarAdapters)
     // Fails with NullPointerException when the response carries no __typename.
     return GetVirtualCardTransactionsQuery.LocalCurrency(
       __typename = __typename!!,
       currencyData = currencyData
     )
   }

   override fun toJson(
     writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
     value: GetVirtualCardTransactionsQuery.LocalCurrency
   ) {
     writer.name("__typename")
     customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
     CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
   }
}
