/*
 * Reads and writes CurrencyData.VirtualCardData, a wrapper with one nullable virtualCard field
 * whose object content is handled by CardAccountAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.CurrencyData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VirtualCardAdapter : Adapter<CurrencyData.VirtualCardData> {
  val RESPONSE_NAMES = listOf(
    "virtualCard"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrencyData.VirtualCardData {
    var virtualCard: CurrencyData.CardAccount? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null leaves virtualCard null; any other value is parsed by CardAccountAdapter and
        // cast to CurrencyData.CardAccount.
        0 -> virtualCard = Adapters.nullable(Adapters.obj(CardAccountAdapter)).fromJson(reader, customScalarAdapters) as CurrencyData.CardAccount?
        else -> break
      }
    }
    return CurrencyData.VirtualCardData(
      virtualCard = virtualCard
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrencyData.VirtualCardData) {
    // The name is written unconditionally, so a null virtualCard still goes to the nullable
    // wrapper instead of being omitted.
    writer.name("virtualCard")
    Adapters.nullable(Adapters.obj(CardAccountAdapter)).toJson(writer, customScalarAdapters, value.virtualCard)
  }
}
