/*
 * Converts DebitCardAvailabilityQuery.DebitCardAvailability between JSON and Kotlin. The object
 * has three fields: cost, of any JSON shape, and the two booleans available and addFundsAvailable.
 * fromJson fills local variables as the matching names arrive, in whatever order the response
 * uses, and builds the result once the loop ends. toJson writes the three fields back in list
 * order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.DebitCardAvailabilityQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters

object FeeLimitsAdapter : Adapter<DebitCardAvailabilityQuery.DebitCardAvailability> {
  /**
   * Each name's position is the index that selectName returns and that the when branches below
   * match on, so reordering this list means renumbering those branches.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "cost",
    "available",
    "addFundsAvailable"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DebitCardAvailabilityQuery.DebitCardAvailability {
    var cost: Any? = null
    var available: Boolean? = null
    var addFundsAvailable: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
          cost = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        1 ->
          available = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 ->
          addFundsAvailable = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required: if any key was missing, its variable is still null and !!
    // throws NullPointerException.
    return DebitCardAvailabilityQuery.DebitCardAvailability(
      cost = cost!!,
      available = available!!,
      addFundsAvailable = addFundsAvailable!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DebitCardAvailabilityQuery.DebitCardAvailability
  ) {
    writer.name("cost")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.cost)
    writer.name("available")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
    writer.name("addFundsAvailable")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.addFundsAvailable)
  }
}
