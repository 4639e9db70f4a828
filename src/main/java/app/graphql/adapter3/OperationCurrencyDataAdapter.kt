/*
 * Reads a currency object for GetDrareraDirectAddOperationDetailsQuery in two passes: it first
 * scans for __typename, then rewinds and hands the whole object to CurrencyAdapter2 to fill
 * currencyData. toJson mirrors this by writing __typename followed by CurrencyAdapter2's fields
 * into the same object, with no nesting.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.CurrencyAdapter2
import app.graphql.operations.GetDrareraDirectAddOperationDetailsQuery
import app.schema.StringType
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OperationCurrencyDataAdapter : Adapter<GetDrareraDirectAddOperationDetailsQuery.DestCurrency> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDrareraDirectAddOperationDetailsQuery.DestCurrency {
      var __typename: String? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
            else -> {
               // The fragment reads the same object again from its start
               reader.rewind()
               // Runs only after the first pass has reached the end of the fields, so every field,
               // __typename included, is visible again to CurrencyAdapter2.
               val currencyData = CurrencyAdapter2.fromJson(reader, customScalarAdapters)
               // A response without __typename makes the !! throw after the currency data has
               // already been read.
               return GetDrareraDirectAddOperationDetailsQuery.DestCurrency(
                  __typename = __typename!!,
                  currencyData = currencyData
               )
            }
         }
      }
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDrareraDirectAddOperationDetailsQuery.DestCurrency
   ) {
      writer.name("__typename")
      customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
      CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
   }

   val RESPONSE_NAMES: List<String> = listOf("__typename")
}
