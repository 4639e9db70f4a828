/*
 * Converts the SellDisplayRate of OperationsPaginatedQuery between JSON and its Kotlin form; it
 * holds a direction, a numeric rate and __typename. The direction goes through
 * PaymentScalarAdapter, the rate through the nullable Double adapter, and __typename through the
 * String adapter registered for StringType. toJson writes the three names in RESPONSE_NAMES order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter4.PaymentScalarAdapter
import app.graphql.operations.OperationsPaginatedQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.RateDirection
import app.schema.StringType

object ExchangeRateAdapter3 : Adapter<OperationsPaginatedQuery.SellDisplayRate> {
    val RESPONSE_NAMES = listOf("direction", "rate", "__typename")

    override fun fromJson(
        jsonReader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OperationsPaginatedQuery.SellDisplayRate {
        var direction: RateDirection? = null
        var rate: Double? = null
        var __typename: String? = null

        while (true) {
            when (jsonReader.selectName(RESPONSE_NAMES)) {
                0 -> direction = Adapters.nullable(PaymentScalarAdapter).fromJson(jsonReader, customScalarAdapters)
                1 -> rate = Adapters.NullableDoubleAdapter.fromJson(jsonReader, customScalarAdapters)
                2 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(jsonReader, customScalarAdapters)
                else -> break
            }
        }

        // direction and rate stay null when absent or null in the JSON, but a missing __typename
        // throws NullPointerException at the !!.
        return OperationsPaginatedQuery.SellDisplayRate(
          direction = direction,
          rate = rate,
          __typename = __typename!!,
        )
    }

    override fun toJson(
        jsonWriter: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OperationsPaginatedQuery.SellDisplayRate,
    ) = with(jsonWriter) {
      name("direction")
      Adapters.nullable(PaymentScalarAdapter).toJson(this, customScalarAdapters, value.direction)
      name("rate")
      Adapters.NullableDoubleAdapter.toJson(this, customScalarAdapters, (value.rate as Number?)?.toDouble())
      name("__typename")
      customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(this, customScalarAdapters, value.__typename)
    }
}
