/*
 * Serialises an OperationsFilterInput into request-object fields. Each criterion is written only
 * when its Optional is Present, so a filter that is entirely Absent produces no fields. It is
 * write-only, so fromJson throws. Numbers and flags use the built-in Double, Float, Int and
 * Boolean adapters, while string and date fields use adapters looked up in customScalarAdapters.
 * The two enum lists reuse CurrencyIdScalarAdapter and StatusScalarAdapter for each element.
 * writeValue opens no object itself, so the caller must wrap it.
 */
package app.graphql.adapter4

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.Optional
import app.schema.DateTimeScalar
import app.schema.OperationsFilterInput
import app.schema.StringType

public object PeerTransferFilterInputAdapter : Adapter<OperationsFilterInput> {
  /**
   * Filters are only sent, never read back, so this throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OperationsFilterInput = throw IllegalStateException("Input type used in output position")

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OperationsFilterInput,
  ) {
    if (value.currencyIds is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("currencyIds")
      // Lists are wrapped as nullable(list(nullable(...))). Present(null) writes "currencyIds":
      // null, and Present(listOf("a", null)) writes ["a", null], with each non-null element going
      // through the String scalar adapter.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))))).toJson(writer, customScalarAdapters, value.currencyIds)
    }
    if (value.hash is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("hash")
      // hash is a single nullable string, while hashes carries a list. Each is checked on its own,
      // so both can appear in one request.
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.hash)
    }
    if (value.hashes is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("hashes")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))))).toJson(writer, customScalarAdapters, value.hashes)
    }
    if (value.maxAmount is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("maxAmount")
      // maxAmount and minAmount use DoubleAdapter, minimumPeerScore uses FloatAdapter and
      // minimumPeerTransactions uses IntAdapter. None of these is wrapped in nullable, so each
      // Present value is a non-null number.
      Adapters.present(Adapters.DoubleAdapter).toJson(writer, customScalarAdapters, value.maxAmount)
    }
    if (value.minAmount is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("minAmount")
      Adapters.present(Adapters.DoubleAdapter).toJson(writer, customScalarAdapters, value.minAmount)
    }
    if (value.minimumPeerScore is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("minimumPeerScore")
      Adapters.present(Adapters.FloatAdapter).toJson(writer, customScalarAdapters, value.minimumPeerScore)
    }
    if (value.minimumPeerTransactions is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("minimumPeerTransactions")
      Adapters.present(Adapters.IntAdapter).toJson(writer, customScalarAdapters, value.minimumPeerTransactions)
    }
    if (value.operationTypes is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("operationTypes")
      // Each OperationsType element is written as its rawValue string by CurrencyIdScalarAdapter,
      // and a null element is written as JSON null.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.nullable(CurrencyIdScalarAdapter)))).toJson(writer, customScalarAdapters, value.operationTypes)
    }
    if (value.paymentMethodCategoryIds is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("paymentMethodCategoryIds")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))))).toJson(writer, customScalarAdapters, value.paymentMethodCategoryIds)
    }
    if (value.peerEmail is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("peerEmail")
      // peerEmail, peerName and peerUsername all use the plain String scalar adapter, so peerEmail
      // gets no email-scalar handling here.
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.peerEmail)
    }
    if (value.peerName is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("peerName")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.peerName)
    }
    if (value.peerUsername is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("peerUsername")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.peerUsername)
    }
    if (value.peerCountryIds is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("peerCountryIds")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))))).toJson(writer, customScalarAdapters, value.peerCountryIds)
    }
    if (value.peerVerified is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("peerVerified")
      Adapters.present(Adapters.BooleanAdapter).toJson(writer, customScalarAdapters, value.peerVerified)
    }
    if (value.since is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("since")
      // since and until are java.util.Date values converted by the adapter registered for
      // DateTimeScalar, so their JSON form depends on that adapter.
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type))).toJson(writer, customScalarAdapters, value.since)
    }
    if (value.status is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("status")
      // Each OperationsStatus element is written as its rawValue by StatusScalarAdapter.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.nullable(StatusScalarAdapter)))).toJson(writer, customScalarAdapters, value.status)
    }
    if (value.until is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("until")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type))).toJson(writer, customScalarAdapters, value.until)
    }
    if (value.walletCurrencyIds is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("walletCurrencyIds")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))))).toJson(writer, customScalarAdapters, value.walletCurrencyIds)
    }
    if (value.onlyMine is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("onlyMine")
      // The four trailing flags use the non-nullable BooleanAdapter, so each is either omitted
      // when Absent or written as true or false.
      Adapters.present(Adapters.BooleanAdapter).toJson(writer, customScalarAdapters, value.onlyMine)
    }
    if (value.onlyActivity is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("onlyActivity")
      Adapters.present(Adapters.BooleanAdapter).toJson(writer, customScalarAdapters, value.onlyActivity)
    }
    if (value.onlySelsaRen is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("onlySelsaRen")
      Adapters.present(Adapters.BooleanAdapter).toJson(writer, customScalarAdapters, value.onlySelsaRen)
    }
    if (value.isForThirdPartyPaymentMethod is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("isForThirdPartyPaymentMethod")
      Adapters.present(Adapters.BooleanAdapter).toJson(writer, customScalarAdapters, value.isForThirdPartyPaymentMethod)
    }
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OperationsFilterInput,
  ) = writeValue(writer, customScalarAdapters, value)
}
