package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPrepaidCardQuery
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.runtime.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType

object BalanceStatusAdapter : b_2<GetPrepaidCardQuery.DebitCard> {
  val RESPONSE_NAMES: List<String> = listOf("balance", "id", "status", "trackingUrl")

  /**
   * All four fields are nullable, so a card without balance or id is still returned.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): GetPrepaidCardQuery.DebitCard {
    var balance: GetPrepaidCardQuery.Balance? = null
    var id: String? = null
    var status: String? = null
    var trackingUrl: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // balance is a nested object, read only when present, through ConversionAmountAdapter2.
        0 -> balance = d_2.b(d_2.c(ConversionAmountAdapter2)).fromJson(reader,
            customScalarAdapters)
        1 -> id = d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        2 -> status = d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        3 -> trackingUrl = d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return GetPrepaidCardQuery.DebitCard(
      balance = balance,
      id = id,
      status = status,
      trackingUrl = trackingUrl,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: x_2,
    `value`: GetPrepaidCardQuery.DebitCard,
  ) {
    // Every key is written, with null for absent values, matching the order of RESPONSE_NAMES.
    writer.name("balance")
    d_2.b(d_2.c(ConversionAmountAdapter2)).toJson(writer, customScalarAdapters,
        value.balance)
    writer.name("id")
    d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.id)
    writer.name("status")
    d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.status)
    writer.name("trackingUrl")
    d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.trackingUrl)
  }
}
