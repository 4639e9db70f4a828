/*
 * Builds BuyOperations.CurrencyData from an object that carries a __typename plus fragment fields.
 * fromJson passes over the same object twice. The first pass keeps only __typename; after rewind,
 * the second lets CurrencyAdapter2 parse the fragment. toJson writes both parts into one object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.CurrencyAdapter2
import app.graphql.operations.BuyOperations
import app.schema.StringType
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CurrencyDataWrapperAdapter : Adapter<BuyOperations.CurrencyData> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyOperations.CurrencyData {
    var _typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment fields
    reader.rewind()
    // This read needs the reader back at the start of the object, which is why rewind runs first.
    val currencyData = CurrencyAdapter2.fromJson(reader, customScalarAdapters)

    // A missing __typename makes !! throw NullPointerException.
    return BuyOperations.CurrencyData(_typename!!,currencyData)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyOperations.CurrencyData,
  ) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.__typename)
    // CurrencyAdapter2 writes its fields straight after __typename, into the same open object.
    CurrencyAdapter2.toJson(writer, customScalarAdapters,
        value.currencyData)
  }
}
