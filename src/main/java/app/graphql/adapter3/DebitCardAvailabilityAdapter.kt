/*
 * Reads and writes the data of the debit-card-availability query, a single nullable object
 * delegated to FeeLimitsAdapter. Parsing walks the fields of the current object with selectName
 * and stops on any result other than 0, so when the key is absent debitCardAvailability stays null
 * and is passed on as null.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.DebitCardAvailabilityQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object DebitCardAvailabilityAdapter : Adapter<DebitCardAvailabilityQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("debitCardAvailability")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DebitCardAvailabilityQuery.Data {
    var debitCardAvailability: DebitCardAvailabilityQuery.DebitCardAvailability? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> debitCardAvailability = Adapters.nullable(Adapters.obj(FeeLimitsAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return DebitCardAvailabilityQuery.Data(
      debitCardAvailability = debitCardAvailability,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: DebitCardAvailabilityQuery.Data) {
    // The name is written even when the value is null, so the output always has a
    // "debitCardAvailability" key.
    writer.name("debitCardAvailability")
    Adapters.nullable(Adapters.obj(FeeLimitsAdapter, false)).toJson(writer, customScalarAdapters, value.debitCardAvailability)
  }
}
