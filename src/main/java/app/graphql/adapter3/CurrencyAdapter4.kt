/*
 * Converts the ExchangeCurrency selection of LedgerAccountQuery between JSON and Kotlin. fromJson
 * reads names in any order and stores each decoded value in a local by its RESPONSE_NAMES index.
 * On the first non-matching selectName it checks the required fields before building the object,
 * and toJson writes the five fields back in list order. Four fields are required; only symbol may
 * be null.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.LedgerAccountQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

object CurrencyAdapter4 : Adapter<LedgerAccountQuery.ExchangeCurrency> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "translationTag",
        "symbol",
        "precision",
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LedgerAccountQuery.ExchangeCurrency {
      var id: kotlin.String? = null
      var translationTag: kotlin.String? = null
      var symbol: kotlin.String? = null
      var precision: kotlin.Int? = null
      var name: kotlin.String? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            // Unlike the id fields decoded with the UUID adapter in the other adapters here, this
            // id goes through the plain string scalar adapter.
            0 -> id =
                        customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type).fromJson(reader,
                    customScalarAdapters)
            1 -> translationTag =
                        customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type).fromJson(reader,
                    customScalarAdapters)
            2 -> symbol =
                        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type)).fromJson(reader,
                    customScalarAdapters)
            // precision uses the non-null IntAdapter rather than NullableIntAdapter, in line with
            // its required check in the else branch.
            3 -> precision =
                        Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
            4 -> name = customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type).fromJson(reader,
                    customScalarAdapters)
            else -> {
               // The checks run in this order, so the first missing field is the one that fails: a
               // response holding id, translationTag and name but no precision passes the first
               // two and throws NullPointerException at precision. Each check also smart-casts its
               // local to non-null for the constructor.
               id!!
               translationTag!!
               precision!!
               name!!
               return LedgerAccountQuery.ExchangeCurrency(id = id, translationTag = translationTag, symbol = symbol, precision = precision,
                            name = name) 
            }
         }
      }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LedgerAccountQuery.ExchangeCurrency
    ) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type).toJson(writer,
                customScalarAdapters, value.id)
        writer.name("translationTag")
        customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type).toJson(writer,
                customScalarAdapters, value.translationTag)
        writer.name("symbol")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type)).toJson(writer,
                customScalarAdapters, value.symbol)
        writer.name("precision")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters,
                value.precision)
        writer.name("name")
        customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type).toJson(writer,
                customScalarAdapters, value.name)
    }
}
