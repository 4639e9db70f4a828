package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.ValidateMobilePinMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValidateMobilePinResultAdapter : b_2<ValidateMobilePinMutation.ValidateMobilePin> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      ValidateMobilePinMutation.ValidateMobilePin {
    // Both fields stay null if absent, and the result is built with those nulls without failing.
    var result: Boolean? = null
    var remainingTries: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Indexes 0 and 1 follow RESPONSE_NAMES; an unmatched name or end of object breaks the
        // loop.
        0 -> result = d_2.l.fromJson(reader, customScalarAdapters)
        // Read as an Int; null is accepted and kept.
        1 -> remainingTries = d_2.k.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ValidateMobilePinMutation.ValidateMobilePin(
      result = result,
      remainingTries = remainingTries
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: x_2,
    value: ValidateMobilePinMutation.ValidateMobilePin,
  ) {
    writer.name("result")
    d_2.l.toJson(writer, customScalarAdapters, value.result)

    writer.name("remainingTries")
    d_2.k.toJson(writer, customScalarAdapters, value.remainingTries)
  }

  /**
   * Reordering these names would swap the fields read at each index.
   */
  val RESPONSE_NAMES: List<String> = listOf("result", "remainingTries")
}
