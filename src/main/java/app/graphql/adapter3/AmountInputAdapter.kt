/*
 * Writes the variables of PrepaidCardRateQuery into request JSON. It only serializes, so reading
 * the type back from a response fails on purpose.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.PrepaidCardRateQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AmountInputAdapter : Adapter<PrepaidCardRateQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PrepaidCardRateQuery {
    // Throws IllegalStateException, because these variables are only sent to the server and are
    // never parsed from a response.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PrepaidCardRateQuery,
  ) {
    // The amount key is written on every call, unlike optional variables elsewhere in this package
    // that are written only when present.
    writer.name("amount")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
  }
}
