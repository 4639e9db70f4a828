package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPrepaidCardQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

/**
 * Balance currency of a prepaid card (`currency { id name precision symbol translationTag }` of getPrepaidCard);
 * the same fields as [CurrencyAdapter2] reads for the exchange currency.
 */
internal object CurrencyAdapter7 : Adapter<GetPrepaidCardQuery.Currency> {
  val RESPONSE_NAMES: List<String> = listOf("id", "name", "precision", "symbol", "translationTag")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPrepaidCardQuery.Currency {
    val c = CurrencyAdapter2.fromJson(reader, customScalarAdapters)
    return GetPrepaidCardQuery.Currency(c.id, c.name, c.precision, c.symbol, c.translationTag)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPrepaidCardQuery.Currency) {
    CurrencyAdapter2.toJson(writer, customScalarAdapters,
      GetPrepaidCardQuery.ExchangeCurrency(value.id, value.name, value.precision, value.symbol, value.translationTag))
  }
}
