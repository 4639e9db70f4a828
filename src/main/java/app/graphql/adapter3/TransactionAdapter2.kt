/*
 * Maps the DrareraDirectWithdraw variant of an operation in
 * GetDrareraDirectWithdrawOperationDetailsQuery to and from JSON. fromJson walks the object's keys
 * and sends each, by its index in RESPONSE_NAMES, to a string, untyped or nested currency adapter,
 * then builds the model once the loop ends. toJson writes all twelve keys back in list order. The
 * two currency objects go to CurrencyDataAdapter2 and CurrencyResponseAdapter under local aliases.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter3.CurrencyDataAdapter2 as DestCurrencyAdapter
import app.graphql.adapter3.CurrencyResponseAdapter as SourceCurrencyAdapter
import app.graphql.operations.GetDrareraDirectWithdrawOperationDetailsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

/**
 * Every field is nullable, so any key left out of the response simply stays null. The amount, fee,
 * rate and commission fields use the untyped Adapters.NullableAnyAdapter and keep whatever JSON value arrives, with
 * no numeric conversion.
 */
object TransactionAdapter2 : Adapter<GetDrareraDirectWithdrawOperationDetailsQuery.OnOperations__DrareraDirectWithdraw> {
  /**
   * Each name's index is its branch number in fromJson: "fees" is 5 and "walletAddress" is 11.
   * Inserting or reordering a name means renumbering every later branch.
   */
  val RESPONSE_NAMES =
      listOf(
          "blockchainTxId",
          "commissions",
          "destCurrency",
          "destNetAmount",
          "exchangeRate",
          "fees",
          "drareraFee",
          "drareraId",
          "paymentMethod",
          "sourceCurrency",
          "sourceGrossAmount",
          "walletAddress"
      )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetDrareraDirectWithdrawOperationDetailsQuery.OnOperations__DrareraDirectWithdraw {
    // Every local starts at null, so the model built below holds null for any key the response
    // omits.
    var blockchainTxId: String? = null
    var commissions: Any? = null
    var destCurrency: GetDrareraDirectWithdrawOperationDetailsQuery.DestCurrency? = null
    var destNetAmount: Any? = null
    var exchangeRate: Any? = null
    var fees: Any? = null
    var drareraFee: String? = null
    var drareraId: String? = null
    var paymentMethod: String? = null
    var sourceCurrency: GetDrareraDirectWithdrawOperationDetailsQuery.SourceCurrency? = null
    var sourceGrossAmount: Any? = null
    var walletAddress: String? = null

    // Any selectName result outside 0..11 ends the loop, and the model is built from whatever was
    // collected.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> blockchainTxId =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
                customScalarAdapters)
        1 -> commissions = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        // The nested currency objects go through Adapters.obj wrapped in Adapters.nullable,
        // matching their nullable model fields. The same pairing is used again in toJson.
        2 -> destCurrency =
            Adapters.nullable(Adapters.obj(DestCurrencyAdapter, true)).fromJson(reader, customScalarAdapters)
        3 -> destNetAmount = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> exchangeRate = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        5 -> fees = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        6 -> drareraFee =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        7 -> drareraId =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        8 -> paymentMethod =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        9 -> sourceCurrency =
            Adapters.nullable(Adapters.obj(SourceCurrencyAdapter, true)).fromJson(reader,
                customScalarAdapters)
        10 -> sourceGrossAmount = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        11 -> walletAddress =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The arguments are named, so the constructor's parameter order need not match RESPONSE_NAMES.
    return GetDrareraDirectWithdrawOperationDetailsQuery.OnOperations__DrareraDirectWithdraw(blockchainTxId = blockchainTxId,
        commissions = commissions, destCurrency = destCurrency, destNetAmount = destNetAmount,
        exchangeRate = exchangeRate, fees = fees, drareraFee = drareraFee, drareraId = drareraId,
        paymentMethod = paymentMethod, sourceCurrency = sourceCurrency, sourceGrossAmount =
            sourceGrossAmount, walletAddress = walletAddress)
  }

  /**
   * Every key is written even when its value is null, so the output always carries all twelve
   * names, in the same order as RESPONSE_NAMES.
   */
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDrareraDirectWithdrawOperationDetailsQuery.OnOperations__DrareraDirectWithdraw
  ) {
    writer.name("blockchainTxId")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.blockchainTxId)
    writer.name("commissions")
    // The untyped value held in the model is passed straight to NullableAnyAdapter, the same
    // adapter that read it, with no conversion on the way out.
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.commissions)
    writer.name("destCurrency")
    // Writing reuses the aliased currency adapters used for reading, so a change to either
    // currency adapter affects both directions.
    Adapters.nullable(Adapters.obj(DestCurrencyAdapter, true)).toJson(writer, customScalarAdapters,
        value.destCurrency)
    writer.name("destNetAmount")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.destNetAmount)
    writer.name("exchangeRate")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.exchangeRate)
    writer.name("fees")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.fees)
    writer.name("drareraFee")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.drareraFee)
    writer.name("drareraId")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.drareraId)
    writer.name("paymentMethod")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.paymentMethod)
    writer.name("sourceCurrency")
    Adapters.nullable(Adapters.obj(SourceCurrencyAdapter, true)).toJson(writer, customScalarAdapters,
        value.sourceCurrency)
    writer.name("sourceGrossAmount")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.sourceGrossAmount)
    writer.name("walletAddress")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.walletAddress)
  }
}
