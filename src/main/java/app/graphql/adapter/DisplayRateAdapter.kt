/*
 * Reads and writes DisplayRate JSON. Both fields are optional, so a response that lacks either one
 * yields null rather than an exception. rate is read by NullableAnyAdapter as whatever value the
 * JSON holds, and direction goes through PaymentScalarAdapter.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.adapter4.PaymentScalarAdapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.RateDirection

object DisplayRateAdapter : Adapter<DisplayRate> {
  val RESPONSE_NAMES: List<String> = listOf(
    "rate",
    "direction"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DisplayRate {
    var rate: Any? = null
    var direction: RateDirection? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          rate = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          // The cast to RateDirection? throws ClassCastException if PaymentScalarAdapter returns a
          // non-null value of another type.
          direction = Adapters.nullable(PaymentScalarAdapter)
              .fromJson(reader, customScalarAdapters) as RateDirection?
        }
        else -> break
      }
    }
    // No !! is used here, so a missing key never makes this method fail.
    return DisplayRate(
      rate = rate,
      direction = direction
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DisplayRate
  ) {
    writer.name("rate")

    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.rate)

    writer.name("direction")

    // direction is written through the same nullable PaymentScalarAdapter wrapper that reads it,
    // so a null direction is accepted on write as well.
    Adapters.nullable(PaymentScalarAdapter).toJson(writer, customScalarAdapters, value.direction)

  }
}
