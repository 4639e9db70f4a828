/*
 * Reads and writes the sell-operation variant of a paginated operations entry, which has six
 * fields. fromJson matches names by their index in RESPONSE_NAMES, in any order, and sends each
 * nested object to its own adapter. Only __typename is required; every other field may be missing
 * and ends up null. toJson writes all six names in list order, and the nullable wrappers handle
 * null values.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.OperationsPaginatedQuery.OnSellOperation
import app.graphql.operations.OperationsPaginatedQuery.SellCurrency
import app.graphql.operations.OperationsPaginatedQuery.SellDisplayRate
import app.graphql.operations.OperationsPaginatedQuery.SellMakerPaymentMethod
import app.graphql.operations.OperationsPaginatedQuery.SellRateInfo
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

internal object RateResponseAdapter : Adapter<OnSellOperation> {
  /**
   * The positions 0 to 5 here must match the when branches in fromJson. Inserting or reordering a
   * name changes which variable each index fills.
   */
  val RESPONSE_NAMES: List<String> = listOf("rate", "rateInfo", "displayRate", "currency",
      "makerPaymentMethod", "__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnSellOperation {
    // rate has no fixed type. AnyAdapter reads whatever JSON value is present and writes it back
    // the same way in toJson.
    var _rate: Any? = null
    var _rateInfo: SellRateInfo? = null
    var _displayRate: SellDisplayRate? = null
    var _currency: SellCurrency? = null
    var _makerPaymentMethod: SellMakerPaymentMethod? = null
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _rate = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> _rateInfo = Adapters.nullable(Adapters.obj(TransactionAmountsAdapter,
            false)).fromJson(reader, customScalarAdapters)
        2 -> _displayRate = Adapters.nullable(Adapters.obj(ExchangeRateAdapter3,
            false)).fromJson(reader, customScalarAdapters)
        // currency and makerPaymentMethod pass true as the second obj argument, while rateInfo and
        // displayRate pass false.
        3 -> _currency = Adapters.nullable(Adapters.obj(CurrencyDataAdapter11,
            true)).fromJson(reader, customScalarAdapters)
        4 -> _makerPaymentMethod =
            Adapters.nullable(Adapters.obj(PaymentMethodWrapperAdapter,
            true)).fromJson(reader, customScalarAdapters)
        5 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Only __typename uses !!, so a missing typename throws NullPointerException, while the other
    // five missing fields just become null.
    return OnSellOperation(
      rate = _rate,
      rateInfo = _rateInfo,
      displayRate = _displayRate,
      currency = _currency,
      makerPaymentMethod = _makerPaymentMethod,
      __typename = __typename!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnSellOperation,
  ) {
    // The write order follows RESPONSE_NAMES, not the order in which the fields appeared when the
    // object was read.
    writer.name("rate")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.rate)
    writer.name("rateInfo")
    Adapters.nullable(Adapters.obj(TransactionAmountsAdapter,
        false)).toJson(writer, customScalarAdapters, value.rateInfo)
    writer.name("displayRate")
    Adapters.nullable(Adapters.obj(ExchangeRateAdapter3,
        false)).toJson(writer, customScalarAdapters, value.displayRate)
    writer.name("currency")
    Adapters.nullable(Adapters.obj(CurrencyDataAdapter11,
        true)).toJson(writer, customScalarAdapters, value.currency)
    writer.name("makerPaymentMethod")
    Adapters.nullable(Adapters.obj(PaymentMethodWrapperAdapter,
        true)).toJson(writer, customScalarAdapters, value.makerPaymentMethod)
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
  }
}
