/*
 * Reads and writes the payment order preview of its query, which has nine keys. Only
 * externalReference and status are read without a nullable wrapper and then checked with !!.
 * Nested values go to their own adapters: CompanyAdapter for the collector and two currency
 * adapters for the local and wallet currencies. The two total amounts stay untyped Any values.
 * fromJson gathers keys into locals in whatever order they arrive and builds the result once the
 * loop ends. toJson writes the same nine keys in list order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter4.DalrenixPaymentsOrderPreviewPaymentTypeAdapter
import app.graphql.operations.GetDalrenixPaymentOrderPreviewQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.DalrenixPaymentsOrderPreviewPaymentType
import app.schema.StringType

/**
 * Converts a Dalrenix payment order preview. The id may be null here, but externalReference and
 * status are required.
 */
object PaymentAdapter4: Adapter<GetDalrenixPaymentOrderPreviewQuery.GetDalrenixOrderPreview> {
   /**
    * Positions matter: id is 0 and walletCurrency is 8, matching the when branches, so any key
    * added or moved here needs its branch renumbered.
    */
   val RESPONSE_NAMES = listOf("id", "externalReference", "status", "paymentType",
         "collector", "localTotalAmount", "localCurrency", "walletTotalAmount", "walletCurrency")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         GetDalrenixPaymentOrderPreviewQuery.GetDalrenixOrderPreview {
      var _id: String? = null
      var _externalReference: String? = null
      var _status: String? = null
      var _paymentType: DalrenixPaymentsOrderPreviewPaymentType? = null
      var _collector: GetDalrenixPaymentOrderPreviewQuery.Collector? = null
      var _localTotalAmount: Any? = null
      var _localCurrency: GetDalrenixPaymentOrderPreviewQuery.LocalCurrency? = null
      var _walletTotalAmount: Any? = null
      var _walletCurrency: GetDalrenixPaymentOrderPreviewQuery.WalletCurrency? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            // Unlike the two keys that follow, id goes through the nullable wrapper, and a missing
            // id simply stays null.
            0 -> _id = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
                  customScalarAdapters)
            // This value is read with the bare String adapter, and its absence is only caught by
            // the !! when the result is built.
            1 -> _externalReference =
               customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
            2 -> _status =
               customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
            // The payment type enum is decoded by DalrenixPaymentsOrderPreviewPaymentTypeAdapter,
            // wrapped as nullable.
            3 -> _paymentType = Adapters.nullable(DalrenixPaymentsOrderPreviewPaymentTypeAdapter).fromJson(reader, customScalarAdapters)
            4 -> _collector =
               Adapters.nullable(Adapters.obj(CompanyAdapter, false)).fromJson(reader, customScalarAdapters)
            5 -> _localTotalAmount = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            // The two currency keys use different adapters and pass true to obj, whereas collector
            // passes false. toJson passes the same flags.
            6 -> _localCurrency =
               Adapters.nullable(Adapters.obj(CurrencyDataAdapter14, true)).fromJson(reader,
               customScalarAdapters)
            // Like the local amount, the wallet amount stays an untyped value and may be missing.
            7 -> _walletTotalAmount = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            8 -> _walletCurrency =
               Adapters.nullable(Adapters.obj(CurrencyDataFieldAdapter, true)).fromJson(reader,
               customScalarAdapters)
            else -> break
         }
      }
      // If externalReference or status never appeared, !! throws a NullPointerException, so a body
      // holding only an id fails here.
      return GetDalrenixPaymentOrderPreviewQuery.GetDalrenixOrderPreview(id = _id,
            externalReference = _externalReference!!, status = _status!!,
            paymentType = _paymentType, collector = _collector,
            localTotalAmount = _localTotalAmount, localCurrency = _localCurrency,
            walletTotalAmount = _walletTotalAmount, walletCurrency = _walletCurrency)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDalrenixPaymentOrderPreviewQuery.GetDalrenixOrderPreview,
   ) {
      // Output follows the order of RESPONSE_NAMES. No beginObject is called, so the caller must
      // already have opened the object.
      writer.name("id")
      Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
            value.id)
      writer.name("externalReference")
      customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
            value.externalReference)
      writer.name("status")
      customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.status)
      writer.name("paymentType")
      Adapters.nullable(DalrenixPaymentsOrderPreviewPaymentTypeAdapter).toJson(writer, customScalarAdapters, value.paymentType)
      writer.name("collector")
      Adapters.nullable(Adapters.obj(CompanyAdapter, false)).toJson(writer, customScalarAdapters,
            value.collector)
      writer.name("localTotalAmount")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.localTotalAmount)
      writer.name("localCurrency")
      Adapters.nullable(Adapters.obj(CurrencyDataAdapter14, true)).toJson(writer, customScalarAdapters,
            value.localCurrency)
      writer.name("walletTotalAmount")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.walletTotalAmount)
      writer.name("walletCurrency")
      Adapters.nullable(Adapters.obj(CurrencyDataFieldAdapter, true)).toJson(writer, customScalarAdapters,
            value.walletCurrency)
   }
}
