/*
 * Writes the walletCurrency variable of the funds volume transaction limits query as a String
 * scalar. Like the other input adapters it is write-only, and fromJson throws
 * IllegalStateException.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.FundsVolumeTransactionLimitsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType

public object WalletCurrencyInputAdapter : Adapter<FundsVolumeTransactionLimitsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FundsVolumeTransactionLimitsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FundsVolumeTransactionLimitsQuery) {
    // The key is emitted unconditionally because walletCurrency is not wrapped in an Optional
    // here.
    writer.name("walletCurrency")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.walletCurrency)
  }
}
