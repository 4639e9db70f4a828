/*
 * Builds CurrencyFields in two passes over one object: it first takes __typename, then lets
 * CurrencyAdapter2 parse the same object into currencyData. Reading therefore needs a reader that
 * can be rewound. On output, __typename is written first and CurrencyAdapter2 then writes into the
 * same object, which neither method opens or closes.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.CurrencyAdapter2
import app.graphql.adapter.CurrencyData
import app.graphql.operations.CurrencyData.CurrencyFields
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CurrencyDataAdapter3 : Adapter<CurrencyFields> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrencyFields {
    var __typename: String? = null
    var currencyData: CurrencyData? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment adapter reads the same object again
    reader.rewind()
    // After the rewind, CurrencyAdapter2 reads from the object's first field, while the loop above
    // only picked out __typename.
    currencyData = CurrencyAdapter2.fromJson(reader, customScalarAdapters)
    // __typename is required, and a response without it throws NullPointerException here.
    return CurrencyFields(
        __typename = __typename!!,
        currencyData = currencyData)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CurrencyFields,
  ) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
  }
}
