/*
 * Reads and writes the ExchangeCurrency object of the prepaid card query: id, name, precision,
 * symbol and translationTag. fromJson collects fields by their index in RESPONSE_NAMES and then
 * builds the object, and toJson writes the same five fields in list order. The strings go through
 * the adapter that customScalarAdapters returns for StringType, so a mapping registered there
 * decides how they are read and written.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPrepaidCardQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

internal object CurrencyAdapter2 : Adapter<GetPrepaidCardQuery.ExchangeCurrency> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPrepaidCardQuery.ExchangeCurrency {
    var id: String? = null
    var name: String? = null
    var precision: Int? = null
    var symbol: String? = null
    var translationTag: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(StringType.Companion.type).fromJson(reader, customScalarAdapters)
        1 -> name = customScalarAdapters.responseAdapterFor<String>(StringType.Companion.type).fromJson(reader, customScalarAdapters)
        2 -> precision = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        // symbol is the only optional field, so only its adapter is wrapped in Adapters.nullable
        // and it reaches the constructor without !!.
        3 -> symbol = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.Companion.type)).fromJson(reader, customScalarAdapters)
        4 -> translationTag = customScalarAdapters.responseAdapterFor<String>(StringType.Companion.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id, name, precision and translationTag are required, and if any was absent its !! throws
    // NullPointerException before the object is built.
    return GetPrepaidCardQuery.ExchangeCurrency(
      id = id!!,
      name = name!!,
      precision = precision!!,
      symbol = symbol,
      translationTag = translationTag!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPrepaidCardQuery.ExchangeCurrency) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(StringType.Companion.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    customScalarAdapters.responseAdapterFor<String>(StringType.Companion.type).toJson(writer, customScalarAdapters, value.name)
    writer.name("precision")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.precision)
    writer.name("symbol")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.Companion.type)).toJson(writer, customScalarAdapters, value.symbol)
    writer.name("translationTag")
    customScalarAdapters.responseAdapterFor<String>(StringType.Companion.type).toJson(writer, customScalarAdapters, value.translationTag)
  }

  val RESPONSE_NAMES: List<String> = listOf("id", "name", "precision", "symbol", "translationTag")
}
