/*
 * Decodes and encodes a source currency of GetDrareraDirectWithdrawOperationDetailsQuery as a
 * __typename string plus the fields that the CurrencyAdapter2 fragment adapter parses from the
 * same JSON object. fromJson takes two passes over that object: first for __typename, then, after
 * rewinding, for the fragment. The reader must therefore be able to rewind. toJson mirrors this
 * pairing by writing __typename before letting CurrencyAdapter2 add its fields.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.CurrencyAdapter2
import app.graphql.operations.GetDrareraDirectWithdrawOperationDetailsQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CurrencyResponseAdapter : Adapter<GetDrareraDirectWithdrawOperationDetailsQuery.SourceCurrency> {
   val RESPONSE_NAMES = listOf("__typename")
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDrareraDirectWithdrawOperationDetailsQuery.SourceCurrency {
      var __typename: kotlin.String? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // Go back to the start of the object so the fragment adapter reads the same fields
      reader.rewind()
      val currencyData = CurrencyAdapter2.fromJson(reader, customScalarAdapters)

      // __typename!! fails when the object had no __typename, even if the fragment pass succeeded.
      return GetDrareraDirectWithdrawOperationDetailsQuery.SourceCurrency(
         __typename = __typename!!,
         currencyData = currencyData
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDrareraDirectWithdrawOperationDetailsQuery.SourceCurrency) {
      writer.name("__typename")
         customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
      CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
   }
}
