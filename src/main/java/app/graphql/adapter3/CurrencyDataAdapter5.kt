package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.x_2
import app.graphql.adapter.CurrencyAdapter2
import app.graphql.operations.FundsPaymentMethodsListQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The object carries "__typename" plus fields that CurrencyAdapter2 reads.
 */
public object CurrencyDataAdapter5 : b_2<FundsPaymentMethodsListQuery.Currency> {
  public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      FundsPaymentMethodsListQuery.Currency {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Goes back to the start so CurrencyAdapter2 can read the whole object again.
    reader.rewind()
    val currencyData = CurrencyAdapter2.fromJson(reader, customScalarAdapters)
    return FundsPaymentMethodsListQuery.Currency(
      __typename!!,
      currencyData,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: x_2,
    `value`: FundsPaymentMethodsListQuery.Currency,
  ) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.__typename)

    // Writes the currency fields inline, with no key of their own.
    CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
  }
}
