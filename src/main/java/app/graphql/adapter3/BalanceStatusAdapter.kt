/*
 * Converts the debit card object of GetPrepaidCardQuery between JSON and
 * GetPrepaidCardQuery.DebitCard. fromJson reads keys one at a time from an object the caller has
 * already opened. It stores each value in the matching local and builds the card once selectName
 * reports no further listed key. toJson writes the four keys back in the same order. The nested
 * balance goes through ConversionAmountAdapter2, and the three strings go through the adapter
 * registered for StringType in customScalarAdapters.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPrepaidCardQuery
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType

object BalanceStatusAdapter : Adapter<GetPrepaidCardQuery.DebitCard> {
  /**
   * Positions in this list are the indices matched by the when branches in fromJson, so reordering
   * or inserting a name means renumbering those branches.
   */
  val RESPONSE_NAMES: List<String> = listOf("balance", "id", "status", "trackingUrl")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPrepaidCardQuery.DebitCard {
    var balance: GetPrepaidCardQuery.Balance? = null
    var id: String? = null
    var status: String? = null
    var trackingUrl: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> balance = Adapters.nullable(Adapters.obj(ConversionAmountAdapter2)).fromJson(reader,
            customScalarAdapters)
        1 -> id = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        2 -> status = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        3 -> trackingUrl = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Every field is nullable, so a key absent from the response leaves its local at null rather
    // than failing.
    return GetPrepaidCardQuery.DebitCard(
      balance = balance,
      id = id,
      status = status,
      trackingUrl = trackingUrl,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPrepaidCardQuery.DebitCard,
  ) {
    writer.name("balance")
    Adapters.nullable(Adapters.obj(ConversionAmountAdapter2)).toJson(writer, customScalarAdapters,
        value.balance)
    writer.name("id")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.id)
    writer.name("status")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.status)
    writer.name("trackingUrl")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.trackingUrl)
  }
}
