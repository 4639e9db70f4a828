package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.x_2
import app.graphql.operations.DebitCardAvailabilityQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes one DebitCardAvailability; all three fields are required, so a response missing
 * any of them fails instead of yielding a partial object.
 */
object FeeLimitsAdapter : b_2<DebitCardAvailabilityQuery.DebitCardAvailability> {
  val RESPONSE_NAMES: List<String> = listOf(
    "cost",
    "available",
    "addFundsAvailable"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      DebitCardAvailabilityQuery.DebitCardAvailability {
    var cost: Any? = null
    var available: Boolean? = null
    var addFundsAvailable: Boolean? = null
    while (true) {
      // The index is the position of the field name in RESPONSE_NAMES; any other value ends the
      // loop, so reordering the list changes which branch reads which field.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
          cost = app.graphql.runtime.d_2.g.fromJson(reader, customScalarAdapters)
        1 ->
          available = app.graphql.runtime.d_2.f.fromJson(reader, customScalarAdapters)
        2 ->
          addFundsAvailable = app.graphql.runtime.d_2.f.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws here if its key never appeared in the object.
    return DebitCardAvailabilityQuery.DebitCardAvailability(
      cost = cost!!,
      available = available!!,
      addFundsAvailable = addFundsAvailable!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: x_2,
    `value`: DebitCardAvailabilityQuery.DebitCardAvailability
  ) {
    writer.name("cost")
    app.graphql.runtime.d_2.g.toJson(writer, customScalarAdapters, value.cost)
    writer.name("available")
    app.graphql.runtime.d_2.f.toJson(writer, customScalarAdapters, value.available)
    writer.name("addFundsAvailable")
    app.graphql.runtime.d_2.f.toJson(writer, customScalarAdapters, value.addFundsAvailable)
  }
}
