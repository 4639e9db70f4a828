/*
 * Writes the variables of the create direct withdraw mutation. transactionId and
 * depositWalletAddress are written as StringType scalars, and metadata as an optional, nullable
 * JSON scalar. Decoding is not supported.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.CreateDrareraDirectWithdrawMutation
import app.schema.JsonType
import app.schema.StringType

internal object TransactionInputAdapter : Adapter<CreateDrareraDirectWithdrawMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateDrareraDirectWithdrawMutation {
    // Decoding this input type always throws IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateDrareraDirectWithdrawMutation
  ) {
    // The two string fields are always written, in this order, before metadata.
    writer.name("transactionId")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.transactionId)
    writer.name("depositWalletAddress")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.depositWalletAddress)
    // metadata is only written when it was explicitly set
    if(value.metadata is com.apollographql.apollo3.api.Optional.Present) {
      // At this point metadata is Present, but the value it holds may still be null. That is why
      // the JSON adapter sits inside Adapters.nullable and then Adapters.optional.
      writer.name("metadata")
      Adapters.optional(Adapters.nullable(customScalarAdapters.responseAdapterFor<Any>(JsonType.type))).toJson(writer, customScalarAdapters, value.metadata)
    }
  }
}
