/*
 * Serialises the variables of RequestOperationMutation; reading is not supported, and fromJson
 * always throws IllegalStateException. Required variables are written unconditionally in a fixed
 * order, each through an adapter with no nullable wrapper. Every Optional variable is written only
 * when it is Present.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter4.CurrencyIdScalarAdapter
import app.mutations.RequestOperationMutation
import app.schema.JsonType
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OperationInputAdapter : Adapter<RequestOperationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestOperationMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestOperationMutation) {
    // operationType goes through CurrencyIdScalarAdapter.writeValue, not through
    // customScalarAdapters.
    writer.name("operationType")
    CurrencyIdScalarAdapter.writeValue(writer, customScalarAdapters, value.operationType)
    writer.name("amount")
    // amount uses Adapters.AnyAdapter with no null wrapper, so it must be non-null.
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
    // walletCurrencyId, localCurrencyId and paymentMethodInstancePuri all use the plain StringType
    // adapter from customScalarAdapters and are always written.
    writer.name("walletCurrencyId")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.walletCurrencyId)
    // An Absent localCurrencyAmount is skipped completely, so its name appears only when a value
    // was supplied.
    if (value.localCurrencyAmount is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("localCurrencyAmount")
      // Optional value adapted by Adapters.NullableAnyAdapter without a null wrapper, so a present value cannot be sent
      // as null.
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.localCurrencyAmount)
    }
    // This variable is required, so localCurrencyId is written even when localCurrencyAmount was
    // left out.
    writer.name("localCurrencyId")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.localCurrencyId)
    writer.name("paymentMethodInstancePuri")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.paymentMethodInstancePuri)
    // commissionMultiplier, like localCurrencyAmount, uses Adapters.NullableAnyAdapter inside
    // Adapters.present.
    if (value.commissionMultiplier is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("commissionMultiplier")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.commissionMultiplier)
    }
    // mfaCode wraps the StringType adapter in Adapters.nullable, as quoteHash does below.
    if (value.mfaCode is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("mfaCode")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.mfaCode)
    }
    // hasTransferFlag is written with Adapters.NullableBooleanAdapter when Present.
    if (value.hasTransferFlag is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("hasTransferFlag")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.hasTransferFlag)
    }
    if (value.quoteHash is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("quoteHash")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.quoteHash)
    }
    // metadata converts through the adapter registered for JsonType, typed as org.json.JSONObject
    // and wrapped in Adapters.nullable.
    if (value.metadata is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("metadata")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type))).toJson(writer, customScalarAdapters, value.metadata)
    }
  }
}
