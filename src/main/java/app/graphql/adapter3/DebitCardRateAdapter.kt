/*
 * Handles PrepaidCardRateQuery's data root. Its only field, debitCardRate, is a nullable object
 * read and written by ExchangeRateAdapter under the alias DebitCardRateObjectAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter3.ExchangeRateAdapter as DebitCardRateObjectAdapter
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.PrepaidCardRateQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DebitCardRateAdapter : Adapter<PrepaidCardRateQuery.Data> {
  val RESPONSE_NAMES = listOf(
    "debitCardRate"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrepaidCardRateQuery.Data {
    var debitCardRate: PrepaidCardRateQuery.DebitCardRate? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null gives a null debitCardRate. Otherwise the object goes to the aliased
        // adapter, and the cast narrows the result to PrepaidCardRateQuery.DebitCardRate.
        0 -> debitCardRate = Adapters.nullable(Adapters.obj(DebitCardRateObjectAdapter)).fromJson(reader, customScalarAdapters) as PrepaidCardRateQuery.DebitCardRate?
        else -> break
      }
    }
    return PrepaidCardRateQuery.Data(
      debitCardRate = debitCardRate
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrepaidCardRateQuery.Data) {
    // The name is written unconditionally, so even a null debitCardRate is passed to the nullable
    // wrapper.
    writer.name("debitCardRate")
    Adapters.nullable(Adapters.obj(DebitCardRateObjectAdapter)).toJson(writer, customScalarAdapters, value.debitCardRate)
  }
}
