/*
 * Decodes and encodes the DrareraDirectAdd fields of a GetDrareraDirectAddOperationDetailsQuery
 * operation. fromJson keeps one local per entry in RESPONSE_NAMES, assigns whichever name
 * selectName matches, and builds the result after the loop; toJson writes all twelve names in list
 * order. Strings go through the StringType adapter and the two currency objects through
 * OperationCurrencyDataAdapter and CurrencyDataAdapter. The amount-like fields go through
 * Adapters.AnyAdapter with no further typing. No field is required.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetDrareraDirectAddOperationDetailsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType

object TransactionAdapter : Adapter<GetDrareraDirectAddOperationDetailsQuery.OnOperations__DrareraDirectAdd> {
  /**
   * The positions here are the when branch numbers in fromJson: 0 is blockchainTxId, 9 is
   * sourceCurrency and 11 is walletAddress. Inserting a name shifts every later index, so the
   * branches must be renumbered with it.
   */
  val RESPONSE_NAMES = listOf(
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
      GetDrareraDirectAddOperationDetailsQuery.OnOperations__DrareraDirectAdd {
    var blockchainTxId: String? = null
    // This and the other Any? locals keep whatever value AnyAdapter produces as is, so any
    // conversion to a number is left to users of the result.
    var commissions: Any? = null
    var destCurrency: GetDrareraDirectAddOperationDetailsQuery.DestCurrency? = null
    var destNetAmount: Any? = null
    var exchangeRate: Any? = null
    var fees: Any? = null
    var drareraFee: String? = null
    var drareraId: String? = null
    var paymentMethod: String? = null
    var sourceCurrency: GetDrareraDirectAddOperationDetailsQuery.SourceCurrency? = null
    var sourceGrossAmount: Any? = null
    var walletAddress: String? = null
    while (true) {
      // Names may arrive in any order. Each match assigns only its own local, and a name seen
      // twice keeps the later value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> blockchainTxId =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
                customScalarAdapters)
        1 -> commissions = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        // The same second argument to Adapters.obj is passed on the write side, so both directions
        // use the same configuration.
        2 -> destCurrency = Adapters.nullable(Adapters.obj(OperationCurrencyDataAdapter,
            true)).fromJson(reader, customScalarAdapters)
        3 -> destNetAmount = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> exchangeRate = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        5 -> fees = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        6 -> drareraFee =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
                customScalarAdapters)
        7 -> drareraId =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
                customScalarAdapters)
        8 -> paymentMethod =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
                customScalarAdapters)
        9 -> sourceCurrency = Adapters.nullable(Adapters.obj(CurrencyDataAdapter,
            true)).fromJson(reader, customScalarAdapters)
        10 -> sourceGrossAmount = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        11 -> walletAddress =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }

    // Every parameter is passed without !!, so an empty object yields a result with all twelve
    // fields null instead of an exception.
    return GetDrareraDirectAddOperationDetailsQuery.OnOperations__DrareraDirectAdd(blockchainTxId =
        blockchainTxId, commissions = commissions, destCurrency = destCurrency, destNetAmount =
    destNetAmount, exchangeRate = exchangeRate, fees = fees, drareraFee = drareraFee,
        drareraId = drareraId, paymentMethod = paymentMethod, sourceCurrency = sourceCurrency,
        sourceGrossAmount = sourceGrossAmount, walletAddress = walletAddress)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetDrareraDirectAddOperationDetailsQuery.OnOperations__DrareraDirectAdd
  ) {
    // No beginObject or endObject is written here, so the caller must wrap these twelve name/value
    // pairs in an object.
    writer.name("blockchainTxId")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.blockchainTxId)
    writer.name("commissions")
    // commissions and the other Any? fields go back through the same AnyAdapter that fromJson used
    // to read them.
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.commissions)
    writer.name("destCurrency")
    Adapters.nullable(Adapters.obj(OperationCurrencyDataAdapter,
        true)).toJson(writer, customScalarAdapters, value.destCurrency)
    writer.name("destNetAmount")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.destNetAmount)
    writer.name("exchangeRate")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.exchangeRate)
    writer.name("fees")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.fees)
    writer.name("drareraFee")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.drareraFee)
    writer.name("drareraId")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.drareraId)
    writer.name("paymentMethod")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.paymentMethod)
    // The source and destination currencies have different result types, SourceCurrency and
    // DestCurrency, and each is tied to its own adapter.
    writer.name("sourceCurrency")
    Adapters.nullable(Adapters.obj(CurrencyDataAdapter,
        true)).toJson(writer, customScalarAdapters, value.sourceCurrency)
    writer.name("sourceGrossAmount")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.sourceGrossAmount)
    writer.name("walletAddress")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.walletAddress)
  }
}
