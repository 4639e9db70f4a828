/*
 * Reads and writes the StellarDirectWithdraw-specific fields of an operation. fromJson loops over
 * the current object's keys, matches each by its index in RESPONSE_NAMES and fills ten nullable
 * locals. toJson writes the same ten names in the same order. StellarDirectWithdrawFieldAdapter
 * calls this adapter after rewinding the reader, and only when the operation's __typename matches.
 * The amount-like fields are kept as untyped values, and the two currencies go through their own
 * object adapters.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetStellarDirectWithdrawOperationDetailsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType

/**
 * Codec for the details of a direct Stellar withdraw operation; every field here is optional.
 */
internal object StellarDirectWithdrawDetailsAdapter : Adapter<GetStellarDirectWithdrawOperationDetailsQuery.OnOperations__StellarDirectWithdraw> {
  /**
   * The order matters, because selectName returns a position in this list and the when branches in
   * fromJson are keyed on those positions (0 is walletAddress, 9 is fees). Reordering the list
   * without the branches would put values into the wrong fields.
   */
  val RESPONSE_NAMES: List<String> = listOf("walletAddress", "blockchainTxId",
      "sourceCurrency", "destNetAmount", "destCurrency", "commissions", "exchangeRate", "memo", "netExchangeRate", "fees")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetStellarDirectWithdrawOperationDetailsQuery.OnOperations__StellarDirectWithdraw {
    // Every local starts as null and stays null when its key is missing. A missing key and an
    // explicit JSON null therefore give the same model.
    var _walletAddress: String? = null
    var _blockchainTxId: String? = null
    var _sourceCurrency: GetStellarDirectWithdrawOperationDetailsQuery.SourceCurrency? = null
    var _destNetAmount: Any? = null
    var _destCurrency: GetStellarDirectWithdrawOperationDetailsQuery.DestCurrency? = null
    var _commissions: Any? = null
    var _exchangeRate: Any? = null
    var _memo: String? = null
    var _netExchangeRate: Any? = null
    var _fees: Any? = null
    // Any selectName result outside 0..9 ends the loop, and with it the reading of this object.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _walletAddress = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        1 -> _blockchainTxId = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        // A null sourceCurrency passes through the nullable wrapper. A present one is read by
        // CurrencyAdapter, while destCurrency uses CurrencyDataAdapter13.
        2 -> _sourceCurrency = Adapters.nullable(Adapters.obj(CurrencyAdapter, true)).fromJson(reader, customScalarAdapters)
        // AnyAdapter keeps the raw JSON value with no decimal parsing. Callers must interpret
        // destNetAmount, commissions, exchangeRate, netExchangeRate and fees themselves.
        3 -> _destNetAmount = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> _destCurrency = Adapters.nullable(Adapters.obj(CurrencyDataAdapter13, true)).fromJson(reader, customScalarAdapters)
        5 -> _commissions = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        6 -> _exchangeRate = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        7 -> _memo = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        8 -> _netExchangeRate = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        9 -> _fees = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Construction cannot fail on missing keys, since every argument is nullable. An empty object
    // yields a model whose ten fields are all null.
    return GetStellarDirectWithdrawOperationDetailsQuery.OnOperations__StellarDirectWithdraw(
      walletAddress = _walletAddress,
      blockchainTxId = _blockchainTxId,
      sourceCurrency = _sourceCurrency,
      destNetAmount = _destNetAmount,
      destCurrency = _destCurrency,
      commissions = _commissions,
      exchangeRate = _exchangeRate,
      memo = _memo,
      netExchangeRate = _netExchangeRate,
      fees = _fees
    )
  }

  /**
   * Writes name/value pairs without beginObject/endObject. This lets
   * StellarDirectWithdrawFieldAdapter put these fields, __typename and the common operation fields
   * into one object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetStellarDirectWithdrawOperationDetailsQuery.OnOperations__StellarDirectWithdraw,
  ) {
    // Each of the ten names is written even when its value is null, so the nullable string and
    // currency fields appear as JSON null rather than being left out.
    writer.name("walletAddress")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.walletAddress)

    writer.name("blockchainTxId")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.blockchainTxId)

    writer.name("sourceCurrency")
    Adapters.nullable(Adapters.obj(CurrencyAdapter, true)).toJson(writer, customScalarAdapters, value.sourceCurrency)

    writer.name("destNetAmount")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.destNetAmount)

    writer.name("destCurrency")
    Adapters.nullable(Adapters.obj(CurrencyDataAdapter13, true)).toJson(writer, customScalarAdapters, value.destCurrency)

    writer.name("commissions")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.commissions)

    writer.name("exchangeRate")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.exchangeRate)

    writer.name("memo")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.memo)

    writer.name("netExchangeRate")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.netExchangeRate)

    writer.name("fees")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.fees)

  }
}
