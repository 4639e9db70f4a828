package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter3.ExchangeRateAdapter as DebitCardRateObjectAdapter
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.PrepaidCardRateQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps the prepaid card rate response holding one optional debit card rate.
 */
object DebitCardRateAdapter : b_2<PrepaidCardRateQuery.Data> {
  val RESPONSE_NAMES = listOf(
    "debitCardRate"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): PrepaidCardRateQuery.Data {
    var debitCardRate: PrepaidCardRateQuery.DebitCardRate? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The rate may be null, and a missing key also leaves it null.
        0 -> debitCardRate = d_2.b(d_2.d(DebitCardRateObjectAdapter, false, 1, null)).fromJson(reader, customScalarAdapters) as PrepaidCardRateQuery.DebitCardRate?
        else -> break
      }
    }
    return PrepaidCardRateQuery.Data(
      debitCardRate = debitCardRate
    )
  }

  /**
   * The key is always written, with null if there is no rate.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: PrepaidCardRateQuery.Data) {
    writer.name("debitCardRate")
    d_2.b(d_2.d(DebitCardRateObjectAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.debitCardRate)
  }
}
