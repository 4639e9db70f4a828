package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetCanUseDalrenixPaymentsQuery.Me
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes Me, which has the single field "canUseDalrenixPayments".
 */
object CanUseDalrenixPaymentsAdapter : Adapter<Me> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Me {
    var canUseDalrenixPayments: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> canUseDalrenixPayments = Adapters.nullable(Adapters.BooleanAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the field is missing from the response, canUseDalrenixPayments stays null and no error is
    // raised.
    return Me(
      canUseDalrenixPayments = canUseDalrenixPayments,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Me) {
    writer.name("canUseDalrenixPayments")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.canUseDalrenixPayments)
  }

  /**
   * Index 0 in fromJson refers to this single name.
   */
  val RESPONSE_NAMES = listOf("canUseDalrenixPayments")
}
