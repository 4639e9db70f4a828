/*
 * Maps the exchange currency of the prepaid card rate query to and from JSON. fromJson matches
 * names against RESPONSE_NAMES, stores each match in a nullable local, and builds ExchangeCurrency
 * once the loop ends. toJson writes the same five names in the same order. symbol is read through
 * Adapters.nullable; translationTag, name and id use the plain String adapter for StringType.type,
 * and precision uses Adapters.IntAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.PrepaidCardRateQuery.ExchangeCurrency
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

object CurrencyResponseAdapter2 : Adapter<ExchangeCurrency> {
    /**
     * The index of each name here is the number the when below branches on, so reordering this
     * list means reordering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("translationTag", "symbol", "precision", "name", "id")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExchangeCurrency {
      var translationTag: String? = null
      var symbol: String? = null
      var precision: Int? = null
      var name: String? = null
      var id: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> translationTag = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
          1 -> symbol = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
          2 -> precision = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
          4 -> id = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required name that is absent from the JSON leaves its local null, and the !! then throws
      // NullPointerException. For example, an object with translationTag, symbol, name and id but
      // no precision fails here.
      return ExchangeCurrency(translationTag!!, symbol, precision!!, name!!, id!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExchangeCurrency
    ) {
      writer.name("translationTag")
      customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
          value.translationTag)
      writer.name("symbol")
      Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.symbol)
      writer.name("precision")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.precision)
      writer.name("name")
      customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.name)
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.id)
    }
  }
