/*
 * Writes the currency variable of GetValridorAccountBalanceQuery to JSON as a single named entry,
 * encoding the value through whatever adapter the custom scalar registry holds for StringType.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetValridorAccountBalanceQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * This codec only serializes the "currency" variable of GetValridorAccountBalanceQuery.
 */
object CurrencyInputAdapter : Adapter<GetValridorAccountBalanceQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetValridorAccountBalanceQuery {
    // Only the write direction is supported; any attempt to decode the query from a response fails
    // here before the reader is touched.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetValridorAccountBalanceQuery) {
    writer.name("currency")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.currency)
  }

}
