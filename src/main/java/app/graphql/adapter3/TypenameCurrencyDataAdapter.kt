/*
 * Reads GetDlocalDirectWithdrawOperationDetailsQuery.Currency in two passes: the first scan only
 * records __typename, then the reader is rewound and CurrencyAdapter2 reads the full object into
 * currencyData. toJson writes __typename and then CurrencyAdapter2's fields into the same object,
 * keeping the fragment's fields flat rather than nested.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.CurrencyAdapter2
import app.graphql.operations.GetDlocalDirectWithdrawOperationDetailsQuery
import app.schema.StringType
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameCurrencyDataAdapter : Adapter<GetDlocalDirectWithdrawOperationDetailsQuery.Currency> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDlocalDirectWithdrawOperationDetailsQuery.Currency {
      var __typename: String? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
            else -> {
               // The fragment reads the same object again from its start
               reader.rewind()
               // The rewind above is needed here: the first pass has already consumed the object,
               // so without it CurrencyAdapter2 would see no fields.
               val currencyData = CurrencyAdapter2.fromJson(reader, customScalarAdapters)
               // If __typename never appeared, !! throws only after the currency data has been
               // read.
               return GetDlocalDirectWithdrawOperationDetailsQuery.Currency(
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
      value: GetDlocalDirectWithdrawOperationDetailsQuery.Currency
   ) {
      writer.name("__typename")
      customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
      CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
   }

   val RESPONSE_NAMES: List<String> = listOf("__typename")
}
