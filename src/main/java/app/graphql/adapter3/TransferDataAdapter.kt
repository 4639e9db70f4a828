/*
 * Converts OnOperations__DirectDlocal to and from JSON. It has three nullable nested objects and
 * one required transferId string. fromJson gathers fields in whatever order they arrive and builds
 * the result, while toJson writes the four names in list order. Each nested object is handed to
 * its own adapter: TypenameCurrencyDataAdapter, OperationPaymentMethodAdapter or
 * AmountDetailsAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetDlocalDirectWithdrawOperationDetailsQuery.Currency
import app.graphql.operations.GetDlocalDirectWithdrawOperationDetailsQuery.DlocalPaymentMethod
import app.graphql.operations.GetDlocalDirectWithdrawOperationDetailsQuery.OnOperations__DirectDlocal
import app.graphql.operations.GetDlocalDirectWithdrawOperationDetailsQuery.RateInfo
import app.schema.StringType
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object TransferDataAdapter : Adapter<OnOperations__DirectDlocal> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnOperations__DirectDlocal {
    var currency: Currency? = null
    var dlocalPaymentMethod: DlocalPaymentMethod? = null
    var rateInfo: RateInfo? = null
    var transferId: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object before its adapter reads it, which lets that adapter
        // rewind and read it more than once. currency and dlocalPaymentMethod use this buffering,
        // while rateInfo uses plain obj().
        0 -> currency = TypenameCurrencyDataAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        1 -> dlocalPaymentMethod =
            OperationPaymentMethodAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        2 -> rateInfo = AmountDetailsAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        // transferId has no nullable() and is later asserted with !!, so an object without it
        // fails with NullPointerException, while the other three fields fall back to null.
        3 -> transferId =
            customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnOperations__DirectDlocal(
      currency = currency,
      dlocalPaymentMethod = dlocalPaymentMethod,
      rateInfo = rateInfo,
      transferId = transferId!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnOperations__DirectDlocal
  ) {
    writer.name("currency")
    // Writing uses the same buffered wrappers as reading, so each field's adapter chain is the
    // same in both directions.
    TypenameCurrencyDataAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.currency)
    writer.name("dlocalPaymentMethod")
    OperationPaymentMethodAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.dlocalPaymentMethod)
    writer.name("rateInfo")
    AmountDetailsAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.rateInfo)
    writer.name("transferId")
    customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).toJson(writer, customScalarAdapters, value.transferId)
  }

  public val RESPONSE_NAMES: List<String> = listOf(
    "currency",
    "dlocalPaymentMethod",
    "rateInfo",
    "transferId",
  )
}
