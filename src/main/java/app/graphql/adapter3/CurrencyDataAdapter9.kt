/*
 * Reads and writes AvailableOperationsQuery.CurrencyAlternate, which pairs a required __typename
 * with the fields of a currency fragment handled by CurrencyAdapter2. fromJson makes two passes
 * over the same JSON object: the first picks out __typename, then the reader is rewound and
 * CurrencyAdapter2 reads the fragment from the object's start. toJson mirrors this by writing
 * __typename and then handing the same writer to CurrencyAdapter2.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.CurrencyAdapter2
import app.graphql.operations.AvailableOperationsQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CurrencyDataAdapter9 : Adapter<AvailableOperationsQuery.CurrencyAlternate> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AvailableOperationsQuery.CurrencyAlternate {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type)
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment's fields
    reader.rewind()
    val currencyData = CurrencyAdapter2.fromJson(reader, customScalarAdapters)
    // __typename!! throws NullPointerException when the response had no __typename key.
    return AvailableOperationsQuery.CurrencyAlternate(
      __typename = __typename!!,
      currencyData = currencyData
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AvailableOperationsQuery.CurrencyAlternate
  ) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type)
        .toJson(writer, customScalarAdapters, value.__typename)
    CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
  }
}
