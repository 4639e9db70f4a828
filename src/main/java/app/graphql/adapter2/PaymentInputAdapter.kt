/*
 * Writes the input variables of MakeDLocalOperationAsyncMutation. amount and
 * paymentMethodInstancePuri are written every time, while mfaCode and metadata are written only
 * when present. fromJson throws because reading this type is not supported.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.Optional
import app.mutations.MakeDLocalOperationAsyncMutation
import app.schema.JsonType
import app.schema.StringType

object PaymentInputAdapter : Adapter<MakeDLocalOperationAsyncMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MakeDLocalOperationAsyncMutation {
    // Throws IllegalStateException for any read attempt.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MakeDLocalOperationAsyncMutation) {
    writer.name("amount")
    // Amount is the BigNumber scalar (kotlin.Any).
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("paymentMethodInstancePuri")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.paymentMethodInstancePuri)
    if (value.mfaCode is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("mfaCode")
      Adapters.optional(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.mfaCode)
    }
    // Unlike the other fields here, metadata's adapter comes from adapterFor<JsonType>() rather
    // than from responseAdapterFor with a schema type. A Present Optional is written through the
    // nullable wrapper, and any other variant omits the key.
    if (value.metadata is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("metadata")
      Adapters.optional(Adapters.nullable(customScalarAdapters.adapterFor<JsonType>())).toJson(writer, customScalarAdapters, value.metadata)
    }
  }
}
