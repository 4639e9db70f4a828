/*
 * Reads and writes the Currency object of FundsPaymentMethodsListQuery, which pairs __typename
 * with fragment data parsed by CurrencyAdapter2. Reading makes two passes over the same JSON
 * object: the first picks out only __typename, and the second, after a rewind, sends the whole
 * object through CurrencyAdapter2. Writing emits __typename and then lets CurrencyAdapter2 add its
 * own fields at the same level.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.CurrencyAdapter2
import app.graphql.operations.FundsPaymentMethodsListQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CurrencyDataAdapter5 : Adapter<FundsPaymentMethodsListQuery.Currency> {
  public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FundsPaymentMethodsListQuery.Currency {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // rewind restarts the current object, so CurrencyAdapter2 sees every field, including those
    // the first pass skipped. Without it the fragment would start reading at the end of the
    // object.
    reader.rewind()
    val currencyData = CurrencyAdapter2.fromJson(reader, customScalarAdapters)
    // __typename is required. If the response lacked it, the !! below throws NullPointerException
    // before the Currency is built.
    return FundsPaymentMethodsListQuery.Currency(
      __typename!!,
      currencyData,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FundsPaymentMethodsListQuery.Currency,
  ) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.__typename)

    // There is no name call before this line: CurrencyAdapter2 writes its fields directly beside
    // __typename, not under a nested key.
    CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
  }
}
