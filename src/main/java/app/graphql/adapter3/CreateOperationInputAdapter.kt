package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.T_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.adapter4.CurrencyIdScalarAdapter
import app.graphql.operations.RatesCurrencyWithFeeQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Serializes variables for the rates query; parsing them is not supported.
 */
internal object CreateOperationInputAdapter : b_2<RatesCurrencyWithFeeQuery> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      RatesCurrencyWithFeeQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2,
      value: RatesCurrencyWithFeeQuery) {
    // Optional variables are written only when present, so an absent one is left out entirely
    // instead of being sent as null.
    if (value.asTaker is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("asTaker")
      // The cast is needed because the smart cast does not carry over to value.asTaker.
      d_2.e(d_2.l).toJson(writer, customScalarAdapters, value.asTaker as com.apollographql.apollo3.api.Optional.Present)
    }

    if (value.commissionMultiplier is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("commissionMultiplier")
      d_2.e(d_2.m).toJson(writer, customScalarAdapters, value.commissionMultiplier as com.apollographql.apollo3.api.Optional.Present)
    }

    // Required variables are always written, whatever their value.
    writer.name("operationType")
    CurrencyIdScalarAdapter.writeValue(writer, customScalarAdapters, value.operationType)

    if (value.sourceAmount is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("sourceAmount")
      d_2.e(d_2.m).toJson(writer, customScalarAdapters, value.sourceAmount as com.apollographql.apollo3.api.Optional.Present)
    }

    writer.name("sourceCurrencyId")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.sourceCurrencyId)

    if (value.destinationAmount is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("destinationAmount")
      d_2.e(d_2.m).toJson(writer, customScalarAdapters, value.destinationAmount as com.apollographql.apollo3.api.Optional.Present)
    }

    writer.name("destinationCurrencyId")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.destinationCurrencyId)

    writer.name("paymentMethodCategoryId")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.paymentMethodCategoryId)

    // fromAmountInput is always written; it goes through d_2.f directly, not through a
    // present-check.
    writer.name("fromAmountInput")
    d_2.f.toJson(writer, customScalarAdapters, value.fromAmountInput)
  }
}
