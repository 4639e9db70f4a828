/*
 * Decodes and encodes a LocalCurrency object made of an id, an integer precision, an optional
 * symbol and a translation tag. fromJson takes the fields in whatever order the keys arrive and
 * then builds the value. toJson writes all four keys back in a fixed order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.MeQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

object CurrencyAdapter5 : Adapter<MeQuery.LocalCurrency> {
  /**
   * A name's position in this list is the index selectName returns, so "translationTag" maps to
   * branch 3. Reordering the list means renumbering the when branches.
   */
  val RESPONSE_NAMES = listOf("id", "precision", "symbol", "translationTag")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MeQuery.LocalCurrency {
    // id and translationTag are lateinit, so a response missing either one throws
    // UninitializedPropertyAccessException when the constructor reads it.
    lateinit var id: String
    var precision: Int? = null
    var symbol: String? = null
    lateinit var translationTag: String

    // Any selectName result outside 0..3 ends the loop, and the value is built from what has been
    // read so far.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        // precision is read with the non-null IntAdapter but kept in a nullable local, so a
        // missing key can be detected. If the key never arrives, precision!! below throws
        // NullPointerException.
        1 -> precision = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> symbol =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        3 -> translationTag =
            customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return MeQuery.LocalCurrency(id = id, precision = precision!!, symbol = symbol,
        translationTag = translationTag)
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MeQuery.LocalCurrency
  ) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("precision")
    // This writes "precision" through the same Adapters.nullable used to read it.
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.precision)
    writer.name("symbol")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.symbol)
    writer.name("translationTag")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.translationTag)
  }
}
