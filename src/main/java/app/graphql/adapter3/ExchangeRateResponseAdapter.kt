/*
 * Reads and writes the alternate display rate of the available-operations query: a direction, a
 * rate value and the object's __typename. Direction is decoded by PaymentScalarAdapter into
 * RateDirection and may be null, and the rate is taken as an untyped value by AnyAdapter. Only
 * __typename is required.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.AvailableOperationsQuery
import app.graphql.adapter4.PaymentScalarAdapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.Adapters.nullable
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.RateDirection
import app.schema.StringType

internal object ExchangeRateResponseAdapter : Adapter<AvailableOperationsQuery.DisplayRateAlternate> {
  val RESPONSE_NAMES = listOf("direction", "rate", "__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AvailableOperationsQuery.DisplayRateAlternate {
    var direction: RateDirection? = null
    var rate: Any? = null
    var __typename: String? = null

    // Index 0 is direction, 1 is rate and 2 is __typename, matching RESPONSE_NAMES; any other
    // result ends the loop.
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> direction = nullable(PaymentScalarAdapter).fromJson(reader, customScalarAdapters)
        1 -> rate = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }

    // A response with direction and rate but no __typename fails here with a NullPointerException
    // from the !! check.
    return AvailableOperationsQuery.DisplayRateAlternate(
      direction = direction,
      rate = rate,
      __typename = __typename!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AvailableOperationsQuery.DisplayRateAlternate
  ) {
    // The three names are written in list order, and direction's name is written even when its
    // value is null.
    writer.name("direction")
    nullable(PaymentScalarAdapter).toJson(writer, customScalarAdapters, value.direction)
    writer.name("rate")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.rate)
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.__typename)
  }
}
