/*
 * Converts a currency record between JSON and CurrencyData. fromJson reads fields by name in any
 * order until the reader returns an index outside the known names, then builds the object. toJson
 * writes the same five fields in a fixed order. Every string field goes through the adapter
 * registered for StringType in customScalarAdapters, so both directions depend on that one
 * registration.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

object CurrencyAdapter2 : Adapter<CurrencyData> {
  /**
   * selectName returns a position in this list, and the when branches 0 to 4 depend on that order;
   * reordering the names means reordering the branches too.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "name",
    "symbol",
    "translationTag",
    "precision"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CurrencyData {
    var id: String? = null
    var name: String? = null
    var symbol: String? = null
    var translationTag: String? = null
    var precision: Int? = null
    // The loop ends only when selectName gives an index with no branch here.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        1 -> name = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        // symbol is the only field wrapped in Adapters.nullable, so a JSON null is accepted here
        // and kept as null.
        2 -> symbol = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        3 -> translationTag = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        4 -> precision = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
      else -> break
      }
    }
    // A missing id, name, translationTag or precision leaves its local null, and the !! then
    // throws instead of building a partial object.
    return CurrencyData(
      id = id!!,
      name = name!!,
      symbol = symbol,
      translationTag = translationTag!!,
      precision = precision!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurrencyData
  ) {
    // Only name/value pairs are written here, with no beginObject or endObject call, so the caller
    // must open and close the surrounding object.
    writer.name("id")

    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.id)

    writer.name("name")

    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.name)

    writer.name("symbol")

    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.symbol)

    writer.name("translationTag")

    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.translationTag)

    writer.name("precision")

    // precision is written with the plain IntAdapter, matching how fromJson reads it.
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.precision)

  }
}
