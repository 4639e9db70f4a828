package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.PrepaidCardRateQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Used only for writing the query's variables, never for reading a response.
 */
public object AmountInputAdapter : b_2<PrepaidCardRateQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      PrepaidCardRateQuery {
    // Reading always fails, because this type only ever goes out as input.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: x_2,
    `value`: PrepaidCardRateQuery,
  ) {
    // "amount" is written every time, with no check on whether it is present.
    writer.name("amount")
    d_2.g.toJson(writer, customScalarAdapters, value.amount)
  }
}
