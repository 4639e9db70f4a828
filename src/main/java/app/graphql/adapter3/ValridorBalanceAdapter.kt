/*
 * Reads and writes the Data root of the Valridor account balance query, passing the required
 * valridorAccountBalance object to AvailableBalanceAdapter in both directions.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetValridorAccountBalanceQuery.Data as GetValridorAccountBalanceData
import app.graphql.operations.GetValridorAccountBalanceQuery.ValridorAccountBalance
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * valridorAccountBalance is non-null in this selection: if the field is missing, the !! below
 * throws a NullPointerException instead of returning partial data.
 */
object ValridorBalanceAdapter : Adapter<GetValridorAccountBalanceData> {
  val RESPONSE_NAMES = listOf("valridorAccountBalance")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetValridorAccountBalanceData {
    var valridorAccountBalance: ValridorAccountBalance? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // No nullable() wrapper is applied, so the value goes straight to obj(), which opens and
        // closes the nested object itself. Any other key in the root is skipped by selectName
        // without ending the loop.
        0 -> valridorAccountBalance = AvailableBalanceAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetValridorAccountBalanceData(
      valridorAccountBalance = valridorAccountBalance!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetValridorAccountBalanceData) {
    writer.name("valridorAccountBalance")
    // The object is written unconditionally, because the property is non-null once decoding
    // succeeds.
    AvailableBalanceAdapter.obj().toJson(writer, customScalarAdapters, value.valridorAccountBalance)
  }
}
