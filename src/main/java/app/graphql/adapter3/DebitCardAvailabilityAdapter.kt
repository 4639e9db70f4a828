package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.DebitCardAvailabilityQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Top-level data for the debit-card availability query, holding one nullable object.
 */
internal object DebitCardAvailabilityAdapter : b_2<DebitCardAvailabilityQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("debitCardAvailability")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      DebitCardAvailabilityQuery.Data {
    var debitCardAvailability: DebitCardAvailabilityQuery.DebitCardAvailability? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null skips FeeLimitsAdapter and yields null.
        0 -> debitCardAvailability = d_2.b(d_2.c(FeeLimitsAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return DebitCardAvailabilityQuery.Data(
      debitCardAvailability = debitCardAvailability,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2,
      value: DebitCardAvailabilityQuery.Data) {
    writer.name("debitCardAvailability")
    // The same nullable wrapper writes a null availability as JSON null.
    d_2.b(d_2.c(FeeLimitsAdapter, false)).toJson(writer, customScalarAdapters, value.debitCardAvailability)
  }
}
