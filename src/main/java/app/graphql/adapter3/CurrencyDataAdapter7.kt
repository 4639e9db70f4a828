/*
 * Reads and writes the DestCurrency object of GetFundCynevelCardOperationDetailsQuery as a
 * __typename plus a part that CurrencyAdapter2 handles. fromJson makes two passes over the same
 * object: one to find __typename, then one after rewinding so CurrencyAdapter2 can read its
 * fields. toJson writes __typename and then lets CurrencyAdapter2 write into the same JSON object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.CurrencyAdapter2
import app.graphql.operations.GetFundCynevelCardOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType

object CurrencyDataAdapter7 : Adapter<GetFundCynevelCardOperationDetailsQuery.DestCurrency> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFundCynevelCardOperationDetailsQuery.DestCurrency {
    var __typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding returns to the start of the object, so CurrencyAdapter2 sees every field,
    // including __typename and any it needs. This needs a reader that supports rewind.
    reader.rewind()
    val currencyData0 = CurrencyAdapter2.fromJson(reader, customScalarAdapters)

    // The !! throws NullPointerException when the response had no __typename.
    return GetFundCynevelCardOperationDetailsQuery.DestCurrency(__typename!!, currencyData0)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFundCynevelCardOperationDetailsQuery.DestCurrency) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    // No name is written first, because CurrencyAdapter2 adds its fields directly to the current
    // object.
    CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
