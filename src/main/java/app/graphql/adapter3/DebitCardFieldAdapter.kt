package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPrepaidCardQuery
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps the data of GetPrepaidCardQuery: the user's debit card, read by BalanceStatusAdapter; null when the server has none.
 */
object DebitCardFieldAdapter : b_2<GetPrepaidCardQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("debitCard")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): GetPrepaidCardQuery.Data {
    var debitCard: GetPrepaidCardQuery.DebitCard? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> debitCard = d_2.b(d_2.d(BalanceStatusAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetPrepaidCardQuery.Data(debitCard = debitCard)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: GetPrepaidCardQuery.Data) {
    writer.name("debitCard")
    d_2.b(d_2.d(BalanceStatusAdapter)).toJson(writer, customScalarAdapters, value.debitCard)
  }
}
