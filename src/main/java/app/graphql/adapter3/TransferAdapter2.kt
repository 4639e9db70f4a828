/*
 * Maps the OnOperations__StellarDirectAdd type of the operation details query to and from JSON.
 * Reading fills eight local variables by their index in RESPONSE_NAMES and builds the result when
 * selectName yields no known index. Writing emits the same eight keys in the same order. The two
 * currency objects are handed to CurrencyDataNodeAdapter and CurrencyDataAdapter12. The amount,
 * commissions, exchange rate and fees are kept as untyped values.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetStellarDirectAddOperationDetailsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType

internal object TransferAdapter2 : Adapter<GetStellarDirectAddOperationDetailsQuery.OnOperations__StellarDirectAdd> {
  val RESPONSE_NAMES: List<String> = listOf("walletAddress", "blockchainTxId",
      "sourceCurrency", "destNetAmount", "destCurrency", "commissions", "exchangeRate", "fees")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetStellarDirectAddOperationDetailsQuery.OnOperations__StellarDirectAdd {
    // All eight variables start as null and no field uses !!. An object lacking any of the keys,
    // even an empty object, still builds a result with those fields null.
    var _walletAddress: String? = null
    var _blockchainTxId: String? = null
    var _sourceCurrency: GetStellarDirectAddOperationDetailsQuery.SourceCurrency? = null
    var _destNetAmount: Any? = null
    var _destCurrency: GetStellarDirectAddOperationDetailsQuery.DestCurrency? = null
    var _commissions: Any? = null
    var _exchangeRate: Any? = null
    var _fees: Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _walletAddress = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        1 -> _blockchainTxId = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        // Both the read path and the write path pass true to obj here and for destCurrency. A
        // change to one side must be copied to the other so both handle the object the same way.
        2 -> _sourceCurrency = Adapters.nullable(Adapters.obj(CurrencyDataNodeAdapter, true)).fromJson(reader, customScalarAdapters)
        // destNetAmount, commissions, exchangeRate and fees all come through AnyAdapter. Their
        // runtime type depends on the JSON, so callers must check it.
        3 -> _destNetAmount = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> _destCurrency = Adapters.nullable(Adapters.obj(CurrencyDataAdapter12, true)).fromJson(reader, customScalarAdapters)
        5 -> _commissions = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        6 -> _exchangeRate = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        7 -> _fees = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetStellarDirectAddOperationDetailsQuery.OnOperations__StellarDirectAdd(
      walletAddress = _walletAddress,
      blockchainTxId = _blockchainTxId,
      sourceCurrency = _sourceCurrency,
      destNetAmount = _destNetAmount,
      destCurrency = _destCurrency,
      commissions = _commissions,
      exchangeRate = _exchangeRate,
      fees = _fees
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetStellarDirectAddOperationDetailsQuery.OnOperations__StellarDirectAdd,
  ) {
    // Every key is written even when its value is null, so the output always has all eight names,
    // whatever the input lacked.
    writer.name("walletAddress")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.walletAddress)

    writer.name("blockchainTxId")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.blockchainTxId)

    writer.name("sourceCurrency")
    Adapters.nullable(Adapters.obj(CurrencyDataNodeAdapter, true)).toJson(writer, customScalarAdapters, value.sourceCurrency)

    writer.name("destNetAmount")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.destNetAmount)

    writer.name("destCurrency")
    Adapters.nullable(Adapters.obj(CurrencyDataAdapter12, true)).toJson(writer, customScalarAdapters, value.destCurrency)

    writer.name("commissions")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.commissions)

    writer.name("exchangeRate")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.exchangeRate)

    writer.name("fees")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.fees)

  }
}
