/*
 * Reads and writes the Currency object of LedgerAccountQuery. fromJson collects id,
 * translationTag, symbol, precision and name into nullable locals in any order, then builds
 * Currency once the loop ends. toJson emits the five fields in list order. precision is a plain
 * Int handled by IntAdapter rather than by customScalarAdapters.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.LedgerAccountQuery
import app.schema.StringType
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object CurrencyAdapter3 : Adapter<LedgerAccountQuery.Currency> {
  /**
   * Indices 0–4 match the when branches below, so the list and the branches must change together.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "translationTag", "symbol", "precision", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LedgerAccountQuery.Currency {
    var _id: String? = null
    var _translationTag: String? = null
    var _symbol: String? = null
    var _precision: Int? = null
    var _name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        1 -> _translationTag = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        // symbol is the only optional field; nullable() turns a JSON null into null instead of
        // failing.
        2 -> _symbol = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(reader, customScalarAdapters)
        3 -> _precision = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> _name = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing id, translationTag, precision or name makes its !! throw NullPointerException, so
    // a response lacking any one of them fails the whole parse.
    return LedgerAccountQuery.Currency(
      id = _id!!,
      translationTag = _translationTag!!,
      symbol = _symbol,
      precision = _precision!!,
      name = _name!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LedgerAccountQuery.Currency,
  ) {
    // Nothing here calls beginObject or endObject; whoever calls toJson must open and close the
    // surrounding object.
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("translationTag")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.translationTag)
    writer.name("symbol")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters, value.symbol)
    writer.name("precision")
    IntAdapter.toJson(writer, customScalarAdapters, value.precision)
    writer.name("name")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.name)
  }
}
