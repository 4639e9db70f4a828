/*
 * Reads and writes the destination-currency object of
 * GetStellarDirectWithdrawOperationDetailsQuery, which carries a __typename plus a currencyData
 * part that CurrencyAdapter2 decodes from the same JSON object. fromJson reads the object twice:
 * once for __typename, then again after a rewind.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.CurrencyAdapter2
import app.graphql.operations.GetStellarDirectWithdrawOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType

object CurrencyDataAdapter13 : Adapter<GetStellarDirectWithdrawOperationDetailsQuery.DestCurrency> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetStellarDirectWithdrawOperationDetailsQuery.DestCurrency {
    var __typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind returns the reader to the start of the current object, so CurrencyAdapter2 sees every
    // key, including ones the first pass already consumed. Without it, that adapter would start at
    // the object's end.
    val currencyData = CurrencyAdapter2.run {
      reader.rewind()
      fromJson(reader, customScalarAdapters)
    }
    // __typename is required: if it was absent or null, the !! throws.
    return GetStellarDirectWithdrawOperationDetailsQuery.DestCurrency(
      __typename = __typename!!,
      currencyData = currencyData
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetStellarDirectWithdrawOperationDetailsQuery.DestCurrency,
  ) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).toJson(writer,
        customScalarAdapters, value.__typename)
    // CurrencyAdapter2 writes its fields into the same object right after __typename, with no
    // nested key of its own.
    CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
  }
}
