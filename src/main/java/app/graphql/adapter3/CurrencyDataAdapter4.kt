/*
 * Maps GetPayoutOperationDetailsQuery's Currency object to and from JSON. It keeps __typename
 * itself and passes the whole object to CurrencyAdapter2 as currencyData. Parsing takes two passes
 * over one object: first for __typename, then, after a rewind, for the fragment. Writing emits
 * __typename and then CurrencyAdapter2's output into the same object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.CurrencyAdapter2
import app.graphql.operations.GetPayoutOperationDetailsQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CurrencyDataAdapter4 : Adapter<GetPayoutOperationDetailsQuery.Currency> {
  val RESPONSE_NAMES = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPayoutOperationDetailsQuery.Currency {
    var __typename: String? = null
    // Only __typename is selected here; the loop stops at the first result from selectName other
    // than 0.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again, so the reader goes back to its start
    reader.rewind()
    val data = CurrencyAdapter2.fromJson(reader, customScalarAdapters)

    // The !! on __typename makes the parse throw when the object had no __typename.
    return GetPayoutOperationDetailsQuery.Currency(
      __typename = __typename!!,
      currencyData = data
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPayoutOperationDetailsQuery.Currency) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
  }
}
