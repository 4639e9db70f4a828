/*
 * Reads fifteen keys, each into its own local, and passes all of them to the constructor once the
 * loop ends. Amount-like keys (commissions, destNetAmount, exchangeRate, fees, netExchangeRate,
 * sourceGrossAmount, localTotalAmount) go through Adapters.AnyAdapter and stay untyped. The two
 * currency objects are delegated to CurrencyDataFieldAdapter2 and CurrencyDataWrapperAdapter3.
 * Strings use the StringType adapter, and completedAt uses the DateTimeScalar adapter to produce
 * java.util.Date.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetDalrenixPaymentOperationDetailsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter

/**
 * Maps the OnDalrenixPayment fields of a payment's details to and from JSON.
 */
internal object PaymentDetailsAdapter : Adapter<GetDalrenixPaymentOperationDetailsQuery.OnOperations__DalrenixPayment> {
  /**
   * A name's position in this list is its contract with the when branches in fromJson: selectName
   * returns 13 for "localTotalAmount", and branch 13 stores it. Inserting a name anywhere but the
   * end shifts every later index and sends values into the wrong locals.
   */
  val RESPONSE_NAMES: List<kotlin.String> = listOf("commissions", "destCurrency", "walletCurrency", "destNetAmount", "exchangeRate", "fees",
      "netExchangeRate", "sourceGrossAmount", "escrowKey", "orderId", "paymentType", "merchantName", "merchantId", "localTotalAmount", "completedAt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDalrenixPaymentOperationDetailsQuery.OnOperations__DalrenixPayment {
    // Every local starts null, so a key absent from the response leaves its local null.
    var commissions: kotlin.Any? = null
    var destCurrency: GetDalrenixPaymentOperationDetailsQuery.DestCurrency? = null
    var walletCurrency: GetDalrenixPaymentOperationDetailsQuery.WalletCurrency? = null
    var destNetAmount: kotlin.Any? = null
    var exchangeRate: kotlin.Any? = null
    var fees: kotlin.Any? = null
    var netExchangeRate: kotlin.Any? = null
    var sourceGrossAmount: kotlin.Any? = null
    var escrowKey: kotlin.String? = null
    var orderId: kotlin.String? = null
    var paymentType: kotlin.String? = null
    var merchantName: kotlin.String? = null
    var merchantId: kotlin.String? = null
    var localTotalAmount: Any? = null
    var completedAt: java.util.Date? = null
    // Keys may arrive in any order, and each match overwrites its local, so a repeated key keeps
    // its last value. The loop ends when selectName returns anything outside 0..14.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Amounts are read untyped, so callers receive whatever Kotlin value AnyAdapter produces
        // for the JSON token and must cast it themselves.
        0 -> commissions = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        // The nested currency object is parsed by its own adapter, and a missing destCurrency key
        // leaves the field null.
        1 -> destCurrency = Adapters.nullable(Adapters.obj(CurrencyDataFieldAdapter2, true)).fromJson(reader, customScalarAdapters)
        2 -> walletCurrency = Adapters.nullable(Adapters.obj(CurrencyDataWrapperAdapter3, true)).fromJson(reader, customScalarAdapters)
        3 -> destNetAmount = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> exchangeRate = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        5 -> fees = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        6 -> netExchangeRate = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        7 -> sourceGrossAmount = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        8 -> escrowKey = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(app.schema.StringType.type)).fromJson(reader, customScalarAdapters)
        9 -> orderId = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(app.schema.StringType.type)).fromJson(reader, customScalarAdapters)
        10 -> paymentType = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(app.schema.StringType.type)).fromJson(reader, customScalarAdapters)
        11 -> merchantName = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(app.schema.StringType.type)).fromJson(reader, customScalarAdapters)
        12 -> merchantId = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(app.schema.StringType.type)).fromJson(reader, customScalarAdapters)
        13 -> localTotalAmount = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        // The conversion to java.util.Date is done by whatever adapter customScalarAdapters holds
        // for DateTimeScalar, so that adapter decides which strings are accepted.
        14 -> completedAt = Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(app.schema.DateTimeScalar.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Of the fifteen fields only localTotalAmount is asserted. A response without it throws
    // NullPointerException here even if every other key is present, while any other key may be
    // missing.
    return GetDalrenixPaymentOperationDetailsQuery.OnOperations__DalrenixPayment(
      commissions = commissions,
      destCurrency = destCurrency,
      walletCurrency = walletCurrency,
      destNetAmount = destNetAmount,
      exchangeRate = exchangeRate,
      fees = fees,
      netExchangeRate = netExchangeRate,
      sourceGrossAmount = sourceGrossAmount,
      escrowKey = escrowKey,
      orderId = orderId,
      paymentType = paymentType,
      merchantName = merchantName,
      merchantId = merchantId,
      localTotalAmount = localTotalAmount!!,
      completedAt = completedAt
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetDalrenixPaymentOperationDetailsQuery.OnOperations__DalrenixPayment
  ) {
    // Every key is written in RESPONSE_NAMES order, whether its value is null or not. Opening and
    // closing the enclosing object is left to the caller.
    writer.name("commissions")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.commissions)
    writer.name("destCurrency")
    Adapters.nullable(Adapters.obj(CurrencyDataFieldAdapter2, true)).toJson(writer, customScalarAdapters, value.destCurrency)
    writer.name("walletCurrency")
    Adapters.nullable(Adapters.obj(CurrencyDataWrapperAdapter3, true)).toJson(writer, customScalarAdapters, value.walletCurrency)
    writer.name("destNetAmount")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.destNetAmount)
    writer.name("exchangeRate")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.exchangeRate)
    writer.name("fees")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.fees)
    writer.name("netExchangeRate")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.netExchangeRate)
    writer.name("sourceGrossAmount")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.sourceGrossAmount)
    writer.name("escrowKey")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(app.schema.StringType.type)).toJson(writer, customScalarAdapters, value.escrowKey)
    writer.name("orderId")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(app.schema.StringType.type)).toJson(writer, customScalarAdapters, value.orderId)
    writer.name("paymentType")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(app.schema.StringType.type)).toJson(writer, customScalarAdapters, value.paymentType)
    writer.name("merchantName")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(app.schema.StringType.type)).toJson(writer, customScalarAdapters, value.merchantName)
    writer.name("merchantId")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(app.schema.StringType.type)).toJson(writer, customScalarAdapters, value.merchantId)
    writer.name("localTotalAmount")
    // If this writes JSON null, reading the output back through fromJson fails at the
    // localTotalAmount assertion.
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.localTotalAmount)
    writer.name("completedAt")
    // Writing goes through the same DateTimeScalar adapter used for reading, so a round trip
    // depends on that adapter emitting a form it also accepts.
    Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(app.schema.DateTimeScalar.type)).toJson(writer, customScalarAdapters, value.completedAt)
  }
}
