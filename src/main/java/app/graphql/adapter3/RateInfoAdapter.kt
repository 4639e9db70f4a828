/*
 * Reads and writes the DisplayRate of AvailableOperationsQuery. The direction goes through
 * PaymentScalarAdapter into RateDirection, and the rate goes through Adapters.NullableAnyAdapter,
 * so its Kotlin type depends on the JSON it came from. Only __typename must be present. toJson
 * writes the three fields in the same order as RESPONSE_NAMES.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.AvailableOperationsQuery.DisplayRate
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter4.PaymentScalarAdapter
import app.schema.RateDirection
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object RateInfoAdapter : Adapter<DisplayRate> {
  val RESPONSE_NAMES: List<String> = listOf("direction", "rate", "__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisplayRate {
    var direction: RateDirection? = null
    var rate: Any? = null
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> direction = Adapters.nullable(PaymentScalarAdapter).fromJson(reader, customScalarAdapters)
        // rate is typed Any?, so callers get whatever NullableAnyAdapter builds from the JSON
        // value and must check its type before use.
        1 -> rate = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // __typename!! throws a NullPointerException when the object lacked that key, while direction
    // and rate may both be null.
    return DisplayRate(
      direction = direction,
      rate = rate,
      __typename = __typename!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DisplayRate,
  ) {
    writer.name("direction")
    Adapters.nullable(PaymentScalarAdapter).toJson(writer, customScalarAdapters, value.direction)
    writer.name("rate")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.rate)
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
  }
}
