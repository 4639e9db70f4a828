/*
 * Serializes the rate-with-fee query's variables into JSON and refuses to deserialize them. toJson
 * writes names and values straight into an object the caller has already opened, since it never
 * calls beginObject or endObject. Optional variables are emitted only when they are
 * Optional.Present, while operationType, the three id strings and fromAmountInput are written on
 * every call.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter4.CurrencyIdScalarAdapter
import app.graphql.operations.RatesCurrencyWithFeeQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object CreateOperationInputAdapter : Adapter<RatesCurrencyWithFeeQuery> {

  /**
   * Always throws IllegalStateException, so this adapter can only write variables and never parse
   * a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RatesCurrencyWithFeeQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: RatesCurrencyWithFeeQuery) {
    // An Optional.Absent value writes neither name nor value, so the key is missing from the JSON.
    // A Present wrapper, even one holding null, writes the name first and then hands the whole
    // wrapper to the present adapter.
    if (value.asTaker is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("asTaker")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.asTaker as com.apollographql.apollo3.api.Optional.Present)
    }

    if (value.commissionMultiplier is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("commissionMultiplier")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.commissionMultiplier as com.apollographql.apollo3.api.Optional.Present)
    }

    // Required, so it is written unconditionally through CurrencyIdScalarAdapter.writeValue
    // instead of a scalar adapter looked up from customScalarAdapters.
    writer.name("operationType")
    CurrencyIdScalarAdapter.writeValue(writer, customScalarAdapters, value.operationType)

    if (value.sourceAmount is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("sourceAmount")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.sourceAmount as com.apollographql.apollo3.api.Optional.Present)
    }

    // The String adapter is looked up by StringType.type on each call, so the adapter registered
    // for that type decides the output.
    writer.name("sourceCurrencyId")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.sourceCurrencyId)

    if (value.destinationAmount is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("destinationAmount")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.destinationAmount as com.apollographql.apollo3.api.Optional.Present)
    }

    writer.name("destinationCurrencyId")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.destinationCurrencyId)

    writer.name("paymentMethodCategoryId")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.paymentMethodCategoryId)

    // fromAmountInput is always written; it goes through Adapters.BooleanAdapter directly, not through a
    // present-check.
    writer.name("fromAmountInput")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.fromAmountInput)
  }
}
