/*
 * Converts the buy display rate object of OperationsPaginatedQuery, which holds a direction, an
 * untyped rate and the __typename.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter4.PaymentScalarAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.OperationsPaginatedQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.RateDirection
import app.schema.StringType

internal object RateInfoAdapter2 : Adapter<OperationsPaginatedQuery.BuyDisplayRate> {
  /**
   * The order here drives the when branches in fromJson: 0 is direction, 1 is rate, and 2 is
   * __typename.
   */
  val RESPONSE_NAMES: List<String> = listOf("direction", "rate", "__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OperationsPaginatedQuery.BuyDisplayRate {
    var _direction: RateDirection? = null
    var _rate: Any? = null
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // PaymentScalarAdapter decodes direction into a RateDirection. The nullable wrapper turns
        // a JSON null into a null direction.
        0 -> _direction = Adapters.nullable(PaymentScalarAdapter).fromJson(reader,
            customScalarAdapters)
        // AnyAdapter leaves rate untyped, so consumers must check its runtime type before using it
        // as a number or a string.
        1 -> _rate = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If the object has direction and rate but no __typename, the !! throws NullPointerException.
    // A missing direction or rate only leaves that field null.
    return OperationsPaginatedQuery.BuyDisplayRate(
      direction = _direction,
      rate = _rate,
      __typename = __typename!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OperationsPaginatedQuery.BuyDisplayRate,
  ) {
    // Writing mirrors reading field for field and in the same order, so a value read here and
    // written back yields the same three keys.
    writer.name("direction")
    Adapters.nullable(PaymentScalarAdapter).toJson(writer, customScalarAdapters, value.direction)

    writer.name("rate")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.rate)

    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.__typename)
  }
}
