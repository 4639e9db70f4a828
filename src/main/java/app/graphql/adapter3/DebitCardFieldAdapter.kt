/*
 * Reads and writes the data of GetPrepaidCardQuery, whose single field, debitCard, is a nullable
 * nested object read and written by BalanceStatusAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPrepaidCardQuery
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps the data of GetPrepaidCardQuery: the user's debit card, read by BalanceStatusAdapter; null when the server has none.
 */
object DebitCardFieldAdapter : Adapter<GetPrepaidCardQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("debitCard")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPrepaidCardQuery.Data {
    var debitCard: GetPrepaidCardQuery.DebitCard? = null
    while (true) {
      // Index 0 is debitCard, and any other result ends the loop, so an absent key and a JSON null
      // both give a null card.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> debitCard = Adapters.nullable(Adapters.obj(BalanceStatusAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetPrepaidCardQuery.Data(debitCard = debitCard)
  }

  /**
   * debitCard is always written, as null or as an object filled by BalanceStatusAdapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPrepaidCardQuery.Data) {
    writer.name("debitCard")
    Adapters.nullable(Adapters.obj(BalanceStatusAdapter)).toJson(writer, customScalarAdapters, value.debitCard)
  }
}
