package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.CurrencyData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps the object holding an optional virtual card account.
 */
object VirtualCardAdapter : b_2<CurrencyData.VirtualCardData> {
  val RESPONSE_NAMES = listOf(
    "virtualCard"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): CurrencyData.VirtualCardData {
    var virtualCard: CurrencyData.CardAccount? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A missing or null "virtualCard" leaves the field null and does not fail.
        0 -> virtualCard = d_2.b(d_2.d(CardAccountAdapter, false, 1, null)).fromJson(reader, customScalarAdapters) as CurrencyData.CardAccount?
        else -> break
      }
    }
    return CurrencyData.VirtualCardData(
      virtualCard = virtualCard
    )
  }

  /**
   * The key is always written, with null if there is no card.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: CurrencyData.VirtualCardData) {
    writer.name("virtualCard")
    d_2.b(d_2.d(CardAccountAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.virtualCard)
  }
}
